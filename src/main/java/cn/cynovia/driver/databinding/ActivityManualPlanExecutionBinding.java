/*
 * Declares the binding type for the activity_manual_plan_execution layout. It exposes three text
 * views, the top module, a constraint layout, a RecyclerView and a plain view as public final
 * fields, and holds a ManualPlanExecutionActivityVM in the bindable field mViewmodel. Static
 * factories inflate the layout or bind an existing view of it. The concrete subclass fills the
 * fields through the protected constructor and implements setViewmodel, which decides how a new
 * view model reaches the views.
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
import cn.cynovia.driver.region.chuanshan.ManualPlanExecutionActivityVM;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityManualPlanExecutionBinding extends ViewDataBinding {

    protected ActivityManualPlanExecutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carInfoTv
        , TopModule executionTopModule
        , TextView fleetTv
        , TextView planTypeTv
        , ConstraintLayout punchFleetCL
        , RecyclerView rv
        , View view26
        ) {
        // The local field count tells the base class how many observables the subclass may
        // register; the subclass passes 4.
        super( _bindingComponent, _root, _localFieldCount);
        this.carInfoTv = carInfoTv;
        this.executionTopModule = executionTopModule;
        this.fleetTv = fleetTv;
        this.planTypeTv = planTypeTv;
        this.punchFleetCL = punchFleetCL;
        this.rv = rv;
        this.view26 = view26;
    }
    //variables
    public final TextView carInfoTv;
    public final TopModule executionTopModule;
    public final TextView fleetTv;
    public final TextView planTypeTv;
    public final ConstraintLayout punchFleetCL;
    public final RecyclerView rv;
    public final View view26;
    /**
     * Null until setViewmodel is called; getViewmodel returns it as stored.
     */
    @Bindable
    protected ManualPlanExecutionActivityVM mViewmodel;

    //setters
    public abstract void setViewmodel(@Nullable ManualPlanExecutionActivityVM Viewmodel);
    //getters
    @Nullable
    public ManualPlanExecutionActivityVM getViewmodel() {
        return mViewmodel;
    }
    //Binding Inflations
    @NonNull
    public static ActivityManualPlanExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManualPlanExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root when attachToRoot is true; root may be null.
        return (ActivityManualPlanExecutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual_plan_execution, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityManualPlanExecutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManualPlanExecutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (ActivityManualPlanExecutionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual_plan_execution, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityManualPlanExecutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManualPlanExecutionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityManualPlanExecutionBinding)bind(bindingComponent, view, R.layout.activity_manual_plan_execution);
    }
}
