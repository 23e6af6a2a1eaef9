/*
 * Declares the typed handle for a plan list top-part layout. The handle holds thirteen final view
 * fields plus two bound variables, an ItemPlanListTop item and a click listener. The static
 * inflate and bind methods obtain the concrete subclass for this layout resource through
 * ViewDataBinding. That subclass decides which view fields are actually filled and implements the
 * setters that push data into them. The getters return the last values the setters stored.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.ItemPlanListTop;

public abstract class ItemPlansListTopPartBinding extends ViewDataBinding {

    /**
     * driverTV and driverTv differ only in letter case, and they are separate fields that hold
     * separate views.
     */
    @NonNull
    public final TextView driverTV;
    @NonNull
    public final TextView driverTv;
    @NonNull
    public final TextView escortTV;
    @NonNull
    public final TextView oilDriverTV;
    @NonNull
    public final TextView peisongTypeContent;
    @NonNull
    public final TextView peisongTypeTitle;
    @NonNull
    public final TextView planSnContent;
    @NonNull
    public final TextView planSnTitle;
    /**
     * This field is a LinearLayout, unlike the TextView fields around it.
     */
    @NonNull
    public final LinearLayout planStateLL;
    @NonNull
    public final TextView planStateTv;
    @NonNull
    public final TextView planTitle;
    /**
     * The root container of the layout.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout plansTopCL;
    @NonNull
    public final TextView stayDriverTV;

    /**
     * The subclass setters assign these fields, then notify property listeners and request a
     * rebind. A direct write skips both steps.
     */
    @Bindable
    protected ItemPlanListTop mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Each argument is assigned to the field of the same name. The constructor does no null
     * checking, so any argument may arrive as null.
     */
    protected ItemPlansListTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView driverTV
        , TextView driverTv
        , TextView escortTV
        , TextView oilDriverTV
        , TextView peisongTypeContent
        , TextView peisongTypeTitle
        , TextView planSnContent
        , TextView planSnTitle
        , LinearLayout planStateLL
        , TextView planStateTv
        , TextView planTitle
        , android.support.constraint.ConstraintLayout plansTopCL
        , TextView stayDriverTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverTV = driverTV;
        this.driverTv = driverTv;
        this.escortTV = escortTV;
        this.oilDriverTV = oilDriverTV;
        this.peisongTypeContent = peisongTypeContent;
        this.peisongTypeTitle = peisongTypeTitle;
        this.planSnContent = planSnContent;
        this.planSnTitle = planSnTitle;
        this.planStateLL = planStateLL;
        this.planStateTv = planStateTv;
        this.planTitle = planTitle;
        this.plansTopCL = plansTopCL;
        this.stayDriverTV = stayDriverTV;
    }
    /**
     * Implemented by the subclass, which marks the item dirty so the title, driver and state texts
     * are refreshed.
     */
    public abstract void setItem(@Nullable ItemPlanListTop Item);
    @Nullable
    public ItemPlanListTop getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which marks the listener dirty so the root container's click
     * handler is refreshed.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemPlansListTopPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListTopPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout resource and binds it. The cast matches because the resource id is
        // this class's layout.
        return (ItemPlansListTopPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_top_part, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlansListTopPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListTopPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent supplies layout params.
        return (ItemPlansListTopPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_top_part, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlansListTopPartBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListTopPartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against this layout resource id and casts the result.
        return (ItemPlansListTopPartBinding)bind(bindingComponent, view, R.layout.item_plans_list_top_part);
    }
}
