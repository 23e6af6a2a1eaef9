/*
 * Holds typed references to the views of the password-change layout and to the view model bound to
 * it, and offers static entry points that either inflate that layout or wrap a view already
 * inflated from it. Each inflate or bind overload without a component argument forwards to its
 * component-taking counterpart with the data binding default component. That counterpart calls the
 * ViewDataBinding helpers with the fixed activity_modify_pwd resource. The subclass fills the
 * fields through the protected constructor and supplies setViewmodel, which stores the model in
 * mViewmodel and schedules a rebind.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.ModifyPwdActivityVM;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText confirmPwdEt;

  @NonNull
  public final TextView confirmPwdTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TopModule modifyPwdTopModule;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final TextView newPwdTv;

  @NonNull
  public final EditText oldPwdEt;

  @NonNull
  public final TextView oldPwdTv;

  /**
   * Null until the subclass's setViewmodel stores a model; getViewmodel hands it back unchanged.
   */
  @Bindable
  protected ModifyPwdActivityVM mViewmodel;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the
   * binding's life; _localFieldCount tells the base class how many observable slots the subclass
   * will register.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitBtn, EditText confirmPwdEt, TextView confirmPwdTv, View line1, View line2,
      View line3, TopModule modifyPwdTopModule, EditText newPwdEt, TextView newPwdTv,
      EditText oldPwdEt, TextView oldPwdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.confirmPwdEt = confirmPwdEt;
    this.confirmPwdTv = confirmPwdTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.modifyPwdTopModule = modifyPwdTopModule;
    this.newPwdEt = newPwdEt;
    this.newPwdTv = newPwdTv;
    this.oldPwdEt = oldPwdEt;
    this.oldPwdTv = oldPwdTv;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up its values; null is
   * accepted.
   */
  public abstract void setViewmodel(@Nullable ModifyPwdActivityVM viewmodel);

  @Nullable
  public ModifyPwdActivityVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view and the
    // caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets parent layout
    // parameters only once the caller adds it somewhere.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy of activity_modify_pwd rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
