/*
 * Typed view holder for item_excution_progress_list_progress rows. It binds a PunchNode item and a
 * click listener to seven views, with no separate station or driver text. The setters are
 * abstract, so a subclass must store each value and trigger a rebind that writes it into these
 * views. Static inflate and bind factories create or attach instances for the layout, using the
 * default binding component unless one is supplied.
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
import cn.cynovia.driver.data.responsebody.PunchNode;

public abstract class ItemExcutionProgressListProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBg;

  @NonNull
  public final TextView btnTv;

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
   * Returned by getItem. The setter contract allows null.
   */
  @Bindable
  protected PunchNode mItem;

  /**
   * Returned by getClickListener. The setter contract allows null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. View arguments
   * must follow the declared parameter order.
   */
  protected ItemExcutionProgressListProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBg, TextView btnTv, ImageView icon, View lineVertical,
      FrameLayout signInBtn, TextView timeTV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBg = btnBg;
    this.btnTv = btnTv;
    this.icon = icon;
    this.lineVertical = lineVertical;
    this.signInBtn = signInBtn;
    this.timeTV = timeTV;
    this.title = title;
  }

  public abstract void setItem(@Nullable PunchNode item);

  @Nullable
  public PunchNode getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and receives the row only
   * if attachToRoot is true.
   */
  @NonNull
  public static ItemExcutionProgressListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the progress-row layout id and the given component.
   */
  @NonNull
  @Deprecated
  public static ItemExcutionProgressListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExcutionProgressListProgressBinding>inflateInternal(inflater, R.layout.item_excution_progress_list_progress, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the row is inflated detached and the caller must add it.
   */
  @NonNull
  public static ItemExcutionProgressListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcutionProgressListProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExcutionProgressListProgressBinding>inflateInternal(inflater, R.layout.item_excution_progress_list_progress, null, false, component);
  }

  /**
   * Expects the root view of an item_excution_progress_list_progress layout.
   */
  public static ItemExcutionProgressListProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup for this layout id returning this binding type.
   */
  @Deprecated
  public static ItemExcutionProgressListProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExcutionProgressListProgressBinding)bind(component, view, R.layout.item_excution_progress_list_progress);
  }
}
