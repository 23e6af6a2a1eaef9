/*
 * Holds typed references to ten views of the plan search layout plus the bound view model, and
 * offers static helpers that inflate that layout or wrap a view already inflated from it.
 * Overloads lacking a component argument forward to their component-taking counterparts with the
 * data binding default component. Those counterparts call the ViewDataBinding helpers with the
 * fixed activity_plan_search resource. The subclass sets the view fields through the protected
 * constructor and implements setViewmodel to store the model in mViewmodel and request a rebind.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.PlanSearchActivityVM;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityPlanSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout endTimeCL;

  @NonNull
  public final ImageView endTimeIcon;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ConstraintLayout startTimeCL;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TopModule topModule;

  /**
   * Stays null until the subclass's setViewmodel assigns it; getViewmodel returns it as is.
   */
  @Bindable
  protected PlanSearchActivityVM mViewmodel;

  /**
   * The views arrive already cast by the subclass and are stored once in final fields, so callers
   * can reach them directly for the binding's whole life.
   */
  protected ActivityPlanSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout endTimeCL, ImageView endTimeIcon, TextView endTimeTv, View line1, View line2,
      Button searchBtn, ConstraintLayout startTimeCL, TextView startTimeTv, ImageView timeIcon,
      TopModule topModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeCL = endTimeCL;
    this.endTimeIcon = endTimeIcon;
    this.endTimeTv = endTimeTv;
    this.line1 = line1;
    this.line2 = line2;
    this.searchBtn = searchBtn;
    this.startTimeCL = startTimeCL;
    this.startTimeTv = startTimeTv;
    this.timeIcon = timeIcon;
    this.topModule = topModule;
  }

  /**
   * Implementations store the model and trigger a rebind; null is allowed.
   */
  public abstract void setViewmodel(@Nullable PlanSearchActivityVM viewmodel);

  @Nullable
  public PlanSearchActivityVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanSearchBinding>inflateInternal(inflater, R.layout.activity_plan_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller places it.
    return ViewDataBinding.<ActivityPlanSearchBinding>inflateInternal(inflater, R.layout.activity_plan_search, null, false, component);
  }

  public static ActivityPlanSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this class.
    return (ActivityPlanSearchBinding)bind(component, view, R.layout.activity_plan_search);
  }
}
