/*
 * Declares the typed view holder for the item_plan_list layout: eleven public final view fields
 * set once in the constructor, plus static factories that either inflate the layout or attach to a
 * view that is already inflated. The constructor only stores what a subclass passes in, so the
 * concrete subclass decides which found view goes into which field. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand this layout's id to the ViewDataBinding
 * helpers and cast the result. No bindable variables are declared, so the view fields are the
 * whole public surface.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cynovia.driver.R;

public abstract class ItemPlanListBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkRouteTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView driverTv;
    @NonNull
    public final TextView excuteProgressTv;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView planDesRC;
    @NonNull
    public final TextView planStateTv;
    @NonNull
    public final TextView planTitle;
    @NonNull
    public final ConstraintLayout plansTopCL;
    @NonNull
    public final TextView trajectoryTv;
    @NonNull
    public final TextView transportTypeTv;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields, and the
     * subclass passes 0. Parameters are positional, so arguments swapped between two parameters of
     * the same type would still compile and land views in the wrong fields.
     */
    protected ItemPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkRouteTv
        , TextView dateTv
        , TextView driverTv
        , TextView excuteProgressTv
        , View lineView
        , RecyclerView planDesRC
        , TextView planStateTv
        , TextView planTitle
        , ConstraintLayout plansTopCL
        , TextView trajectoryTv
        , TextView transportTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkRouteTv = checkRouteTv;
        this.dateTv = dateTv;
        this.driverTv = driverTv;
        this.excuteProgressTv = excuteProgressTv;
        this.lineView = lineView;
        this.planDesRC = planDesRC;
        this.planStateTv = planStateTv;
        this.planTitle = planTitle;
        this.plansTopCL = plansTopCL;
        this.trajectoryTv = trajectoryTv;
        this.transportTypeTv = transportTypeTv;
    }

    @NonNull
    public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one has been installed, and defers
        // to the overload that takes it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_plan_list and returns the binding built for it, and the
        // cast narrows that binding to this type.
        return (ItemPlanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This works like the four-argument form with no parent and no attach, so no layout params
        // from a parent are applied to the root.
        return (ItemPlanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemPlanListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_plan_list instead of inflating a new
        // one.
        return (ItemPlanListBinding)bind(bindingComponent, view, R.layout.item_plan_list);
    }
}
