/*
 * Declares the typed view holder for item_plans_list: eleven view fields fixed at construction and
 * one bindable variable, an ItemPlanListTop kept in mItem. A subclass supplies the found views in
 * the constructor's parameter order and implements setItem, and getItem only reads mItem back. The
 * static inflate and bind overloads supply the default component when none is given, forward to
 * ViewDataBinding with this layout's id, and cast the result.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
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
import cn.cynovia.driver.data.responsebody.ItemPlanListTop;

public abstract class ItemPlansListBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkRouteTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView driverTv;
    @NonNull
    public final TextView excuteProgressTv;
    @NonNull
    public final View lineHorizontal;
    @NonNull
    public final View lineVertical;
    /**
     * Exposed for callers to configure; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView planDesRC;
    @NonNull
    public final TextView planStateTv;
    @NonNull
    public final TextView planTitle;
    @NonNull
    public final ConstraintLayout plansTopCL;
    @NonNull
    public final TextView transportTypeTv;
    @Bindable
    protected ItemPlanListTop mItem;

    /**
     * lineHorizontal and lineVertical are adjacent parameters of type View, so slots swapped
     * between them in a subclass would still compile.
     */
    protected ItemPlansListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkRouteTv
        , TextView dateTv
        , TextView driverTv
        , TextView excuteProgressTv
        , View lineHorizontal
        , View lineVertical
        , RecyclerView planDesRC
        , TextView planStateTv
        , TextView planTitle
        , ConstraintLayout plansTopCL
        , TextView transportTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkRouteTv = checkRouteTv;
        this.dateTv = dateTv;
        this.driverTv = driverTv;
        this.excuteProgressTv = excuteProgressTv;
        this.lineHorizontal = lineHorizontal;
        this.lineVertical = lineVertical;
        this.planDesRC = planDesRC;
        this.planStateTv = planStateTv;
        this.planTitle = planTitle;
        this.plansTopCL = plansTopCL;
        this.transportTypeTv = transportTypeTv;
    }
    /**
     * getItem returns whatever the implementation stores in mItem, and null is accepted.
     */
    public abstract void setItem(@Nullable ItemPlanListTop Item);
    @Nullable
    public ItemPlanListTop getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPlansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component, which is null unless one has been installed, and defers
        // to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemPlansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_plans_list and narrows the returned binding to this type.
        return (ItemPlansListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemPlansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached and without layout params from
        // a parent.
        return (ItemPlansListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plans_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlansListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the DataBindingComponent as an Object.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemPlansListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that was already inflated from this layout rather than inflating it
        // again.
        return (ItemPlansListBinding)bind(bindingComponent, view, R.layout.item_plans_list);
    }
}
