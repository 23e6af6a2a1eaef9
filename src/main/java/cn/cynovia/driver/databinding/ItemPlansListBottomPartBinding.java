/*
 * Declares the typed view holder for item_plans_list_bottom_part, with six views and two bindable
 * variables: an ItemPlanListBottom in mItem and a click listener in mClickListener. A subclass
 * supplies the found views through the constructor and implements both abstract setters, while the
 * getters just return the stored values. The static inflate and bind overloads fill in the default
 * component when none is given and forward to ViewDataBinding with this layout's id, casting the
 * result to this type.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.ItemPlanListBottom;

public abstract class ItemPlansListBottomPartBinding extends ViewDataBinding {

    @NonNull
    public final TextView RouteProgressTv;
    @NonNull
    public final TextView checkRouteTv;
    @NonNull
    public final TextView excuteProgressTv;
    @NonNull
    public final View lineHorizontal;
    @NonNull
    public final View lineVertical1;
    @NonNull
    public final View lineVertical2;
    @Bindable
    protected ItemPlanListBottom mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The views come in a fixed positional order; lineHorizontal, lineVertical1 and lineVertical2
     * are all plain View, so a swapped argument would still compile.
     */
    protected ItemPlansListBottomPartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView RouteProgressTv
        , TextView checkRouteTv
        , TextView excuteProgressTv
        , View lineHorizontal
        , View lineVertical1
        , View lineVertical2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RouteProgressTv = RouteProgressTv;
        this.checkRouteTv = checkRouteTv;
        this.excuteProgressTv = excuteProgressTv;
        this.lineHorizontal = lineHorizontal;
        this.lineVertical1 = lineVertical1;
        this.lineVertical2 = lineVertical2;
    }
    /**
     * Each implementation decides how a new item schedules its view updates, and getItem reads
     * back whatever lands in mItem.
     */
    public abstract void setItem(@Nullable ItemPlanListBottom Item);
    @Nullable
    public ItemPlanListBottom getItem() {
        return mItem;
    }
    /**
     * The annotation allows a null listener, and the implementation decides how the views use it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemPlansListBottomPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemPlansListBottomPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout and casts the returned binding to this type.
        return (ItemPlansListBottomPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_bottom_part, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlansListBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemPlansListBottomPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached.
        return (ItemPlansListBottomPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_bottom_part, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlansListBottomPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemPlansListBottomPartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout rather than creating a new one.
        return (ItemPlansListBottomPartBinding)bind(bindingComponent, view, R.layout.item_plans_list_bottom_part);
    }
}
