/*
 * Declares the typed handle for a station header layout: a ConstraintLayout container with an
 * arrival time TextView, a station icon ImageView and a title TextView. It also declares the
 * layout's two bound variables, a PlanDescNodeHeader item and a click listener. The static inflate
 * and bind methods obtain the concrete subclass through ViewDataBinding for this layout resource,
 * and that subclass implements the setters. The getters return the values last stored by those
 * setters.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.PlanDescNodeHeader;

public abstract class ItemPlansListMiddlePartStationsHeaderBinding extends ViewDataBinding {

    /**
     * The subclass fills these final view fields once, from its bindings array.
     */
    @NonNull
    public final TextView arriveTimeTv;
    @NonNull
    public final ImageView stationIcon;
    @NonNull
    public final TextView stationTitleTv;
    @NonNull
    public final android.support.constraint.ConstraintLayout stationsHeader;

    /**
     * The subclass setters assign these fields and also notify property listeners and request a
     * rebind. A direct write does neither.
     */
    @Bindable
    protected PlanDescNodeHeader mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The arguments are assigned by name. The subclass passes them in this parameter order, not in
     * the order of its array slots.
     */
    protected ItemPlansListMiddlePartStationsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView arriveTimeTv
        , ImageView stationIcon
        , TextView stationTitleTv
        , android.support.constraint.ConstraintLayout stationsHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arriveTimeTv = arriveTimeTv;
        this.stationIcon = stationIcon;
        this.stationTitleTv = stationTitleTv;
        this.stationsHeader = stationsHeader;
    }
    /**
     * Implemented by the subclass, which marks the item dirty so the time and title texts are
     * refreshed on the next pass.
     */
    public abstract void setItem(@Nullable PlanDescNodeHeader Item);
    @Nullable
    public PlanDescNodeHeader getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass, which marks the listener dirty so the container's click handler
     * is refreshed.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ItemPlansListMiddlePartStationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListMiddlePartStationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this header resource and binds it. The cast matches because the resource id
        // belongs to this class.
        return (ItemPlansListMiddlePartStationsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_middle_part_stations_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlansListMiddlePartStationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListMiddlePartStationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent supplies layout params.
        return (ItemPlansListMiddlePartStationsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list_middle_part_stations_header, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlansListMiddlePartStationsHeaderBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlansListMiddlePartStationsHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against this layout resource id and casts the result.
        return (ItemPlansListMiddlePartStationsHeaderBinding)bind(bindingComponent, view, R.layout.item_plans_list_middle_part_stations_header);
    }
}
