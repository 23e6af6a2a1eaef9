/*
 * Binds the views of the activity_feedback_list layout to a FeedbackListActivityVM. The abstract
 * class keeps final references to a top module, a RecyclerView, a button and a MySpringView, plus
 * the bound view model, and leaves setViewmodel and the update logic to a subclass. Instances come
 * from the inflate overloads or from bind on a view already inflated from this layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.FeedbackListActivityVM;
import cn.cynovia.driver.widget.MySpringView;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final TopModule fbListTopModule;

  @NonNull
  public final RecyclerView fbLv;

  @NonNull
  public final Button listFeedbackBtn;

  @NonNull
  public final MySpringView springView;

  /**
   * Read by getViewmodel; a subclass's setViewmodel writes it.
   */
  @Bindable
  protected FeedbackListActivityVM mViewmodel;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields. The views follow
   * in alphabetical field order.
   */
  protected ActivityFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopModule fbListTopModule, RecyclerView fbLv, Button listFeedbackBtn,
      MySpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbListTopModule = fbListTopModule;
    this.fbLv = fbLv;
    this.listFeedbackBtn = listFeedbackBtn;
    this.springView = springView;
  }

  public abstract void setViewmodel(@Nullable FeedbackListActivityVM viewmodel);

  @Nullable
  public FeedbackListActivityVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout id is fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, null, false, component);
  }

  public static ActivityFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from activity_feedback_list; the cast narrows the base result.
    return (ActivityFeedbackListBinding)bind(component, view, R.layout.activity_feedback_list);
  }
}
