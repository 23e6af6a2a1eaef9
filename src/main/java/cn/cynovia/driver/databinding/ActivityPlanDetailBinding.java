/*
 * Exposes one view of the plan detail layout and the view model bound to it, with static helpers
 * that inflate that layout or wrap a view already inflated from it. Overloads without a component
 * use the data binding default component. The others pass the given component and the fixed
 * activity_plan_detail resource to the ViewDataBinding helpers. The subclass provides
 * setViewmodel, which stores the model in mViewmodel and requests a rebind.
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

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.PlanDetailActivityVM;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TopModule topModule;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as stored.
   */
  @Bindable
  protected PlanDetailActivityVM mViewmodel;

  /**
   * Only topModule is held here; any other bound view is kept by the subclass.
   */
  protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopModule topModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topModule = topModule;
  }

  public abstract void setViewmodel(@Nullable PlanDetailActivityVM viewmodel);

  @Nullable
  public PlanDetailActivityVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, null, false, component);
  }

  public static ActivityPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this class.
    return (ActivityPlanDetailBinding)bind(component, view, R.layout.activity_plan_detail);
  }
}
