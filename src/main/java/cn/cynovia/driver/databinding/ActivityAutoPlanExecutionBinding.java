/*
 * Binds the views of the activity_auto_plan_execution layout to an AutoPlanExecutionActivityVM.
 * The abstract class keeps final references to six views and to the bound view model, and a
 * concrete subclass supplies setViewmodel and the rebinding logic. Callers get an instance in one
 * of two ways: the inflate overloads build the layout, and bind wraps a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its sibling.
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
import cn.cynovia.driver.region.shanxi.AutoPlanExecutionActivityVM;
import cn.cynovia.driver.widget.TopModule;

import com.amap.api.maps.MapView;

public abstract class ActivityAutoPlanExecutionBinding extends ViewDataBinding {
  @NonNull
  public final TopModule executionTopModule;

  @NonNull
  public final TextView fleetTv;

  @NonNull
  public final View line;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout punchFleetCL;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read by getViewmodel. The subclass's setViewmodel writes it and flags the views for rebinding.
   */
  @Bindable
  protected AutoPlanExecutionActivityVM mViewmodel;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields. The views arrive
   * in alphabetical field order, taken from the array the subclass builds out of the inflated
   * layout.
   */
  protected ActivityAutoPlanExecutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopModule executionTopModule, TextView fleetTv, View line,
      MapView mapView, ConstraintLayout punchFleetCL, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.executionTopModule = executionTopModule;
    this.fleetTv = fleetTv;
    this.line = line;
    this.mapView = mapView;
    this.punchFleetCL = punchFleetCL;
    this.rv = rv;
  }

  public abstract void setViewmodel(@Nullable AutoPlanExecutionActivityVM viewmodel);

  @Nullable
  public AutoPlanExecutionActivityVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAutoPlanExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout id is fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPlanExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPlanExecutionBinding>inflateInternal(inflater, R.layout.activity_auto_plan_execution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPlanExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPlanExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityAutoPlanExecutionBinding>inflateInternal(inflater, R.layout.activity_auto_plan_execution, null, false, component);
  }

  public static ActivityAutoPlanExecutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPlanExecutionBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from this layout; the cast narrows the ViewDataBinding that the
    // base method returns.
    return (ActivityAutoPlanExecutionBinding)bind(component, view, R.layout.activity_auto_plan_execution);
  }
}
