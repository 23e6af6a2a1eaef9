/*
 * Declares the typed handle for a layout made of a ConstraintLayout container and two TextViews,
 * together with the two variables that layout binds: a BlockContent item and a click listener. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, which
 * returns the concrete subclass for this layout resource. That subclass implements the setters and
 * pushes the values into the views. The getters return whatever the setters last stored.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.BlockContent;

public abstract class ItemPlansListMiddlePartStationsContentBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once by the constructor, from views the subclass
     * located.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout stationsContent;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv1Value;

    /**
     * The subclass setters write these fields and notify property listeners. Code that writes a
     * field directly skips both the notification and the rebind.
     */
    @Bindable
    protected BlockContent mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes
     * straight to ViewDataBinding. The views are stored in the order they are passed.
     */
    protected ItemPlansListMiddlePartStationsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout stationsContent
        , TextView tv1
        , TextView tv1Value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationsContent = stationsContent;
        this.tv1 = tv1;
        this.tv1Value = tv1Value;
    }
    /**
     * The implementation stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable BlockContent Item);
    @Nullable
    public BlockContent getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Passes the default binding component to the four-argument overload.
     */
    @NonNull
    public static ItemPlansListMiddlePartStationsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListMiddlePartStationsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step. The cast holds because the
        // resource id is this class's own layout.
        return (ItemPlansListMiddlePartStationsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_middle_part_stations_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlansListMiddlePartStationsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListMiddlePartStationsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent supplies layout params.
        return (ItemPlansListMiddlePartStationsContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_middle_part_stations_content, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    @NonNull
    public static ItemPlansListMiddlePartStationsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListMiddlePartStationsContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against this layout's resource id and casts the result to this type.
        return (ItemPlansListMiddlePartStationsContentBinding)bind(bindingComponent, view, R.layout.item_plans_list_middle_part_stations_content);
    }
}
