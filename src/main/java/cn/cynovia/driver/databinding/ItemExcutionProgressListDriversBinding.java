/*
 * Typed view holder for the item_excution_progress_list_drivers row layout. It keeps final
 * references to the row's eight views and two bindable variables, a PunchNodeDrivers item and a
 * click listener. The setters are abstract, so ItemExcutionProgressListDriversBindingImpl stores
 * each value and schedules a rebind that pushes it into these views. Instances come from the
 * static inflate and bind factories, which resolve the layout id and the binding component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.PunchNodeDrivers;

public abstract class ItemExcutionProgressListDriversBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBg;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView driverSp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final FrameLayout signInBtn;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView title;

  /**
   * Read by getItem and by the subclass during a rebind; a null item leaves the row's texts empty
   * and its button styled as unpunched.
   */
  @Bindable
  protected PunchNodeDrivers mItem;

  /**
   * The subclass attaches this one listener to signInBtn, driverSp and timeTV, so a handler must
   * tell clicks apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
   * passes 0. The view arguments must arrive in the declared order.
   */
  protected ItemExcutionProgressListDriversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBg, TextView btnTv, TextView driverSp, ImageView icon,
      View lineVertical, FrameLayout signInBtn, TextView timeTV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBg = btnBg;
    this.btnTv = btnTv;
    this.driverSp = driverSp;
    this.icon = icon;
    this.lineVertical = lineVertical;
    this.signInBtn = signInBtn;
    this.timeTV = timeTV;
    this.title = title;
  }

  public abstract void setItem(@Nullable PunchNodeDrivers item);

  @Nullable
  public PunchNodeDrivers getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. root only supplies layout parameters unless attachToRoot
   * is true, in which case the row is added to root at once.
   */
  @NonNull
  public static ItemExcutionProgressListDriversBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcutionProgressListDriversBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExcutionProgressListDriversBinding>inflateInternal(inflater, R.layout.item_excution_progress_list_drivers, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated detached and without parent layout parameters; the
   * caller must add the root view itself.
   */
  @NonNull
  public static ItemExcutionProgressListDriversBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcutionProgressListDriversBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExcutionProgressListDriversBinding>inflateInternal(inflater, R.layout.item_excution_progress_list_drivers, null, false, component);
  }

  /**
   * Expects a view already inflated from item_excution_progress_list_drivers. The cast relies on
   * the lookup for that layout id returning this binding type.
   */
  public static ItemExcutionProgressListDriversBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcutionProgressListDriversBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExcutionProgressListDriversBinding)bind(component, view, R.layout.item_excution_progress_list_drivers);
  }
}
