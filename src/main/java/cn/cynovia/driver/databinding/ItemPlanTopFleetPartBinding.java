/*
 * Declares the typed view holder for item_plan_top_fleet_part and its one bindable variable, a
 * Fleet held in mItem. The seven view fields are fixed at construction by whichever subclass calls
 * the constructor. The abstract setItem leaves it to that subclass to store the Fleet and schedule
 * the text updates. The static inflate and bind overloads supply the default component when none
 * is given, forward to ViewDataBinding with this layout's id, and cast the result to this type.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.Fleet;

public abstract class ItemPlanTopFleetPartBinding extends ViewDataBinding {

    @NonNull
    public final TextView carrierTv;
    @NonNull
    public final TextView driverTv;
    @NonNull
    public final TextView escortTv;
    @NonNull
    public final ConstraintLayout fleetCard;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView planTopBg;
    @NonNull
    public final TextView plateNumber;
    @Bindable
    protected Fleet mItem;

    /**
     * The views arrive already found and cast by the subclass, one per parameter in this fixed
     * order, and each field is assigned once here.
     */
    protected ItemPlanTopFleetPartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carrierTv
        , TextView driverTv
        , TextView escortTv
        , ConstraintLayout fleetCard
        , View line
        , ImageView planTopBg
        , TextView plateNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carrierTv = carrierTv;
        this.driverTv = driverTv;
        this.escortTv = escortTv;
        this.fleetCard = fleetCard;
        this.line = line;
        this.planTopBg = planTopBg;
        this.plateNumber = plateNumber;
    }
    /**
     * Implementations are expected to store Item in mItem so that getItem returns it, and null is
     * accepted.
     */
    public abstract void setItem(@Nullable Fleet Item);
    @Nullable
    public Fleet getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPlanTopFleetPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemPlanTopFleetPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, which the cast narrows to
        // this type.
        return (ItemPlanTopFleetPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_top_fleet_part, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanTopFleetPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemPlanTopFleetPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is supplied, so the inflated root comes back detached.
        return (ItemPlanTopFleetPartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_top_fleet_part, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlanTopFleetPartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemPlanTopFleetPartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (ItemPlanTopFleetPartBinding)bind(bindingComponent, view, R.layout.item_plan_top_fleet_part);
    }
}
