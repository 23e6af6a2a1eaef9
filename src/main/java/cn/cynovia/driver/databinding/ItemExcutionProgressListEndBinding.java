/*
 * Typed view holder for item_excution_progress_list_end rows. It keeps final references to eight
 * views, including a stationSp text, plus a bindable PunchNodeEnd item and click listener. The
 * setters are abstract; ItemExcutionProgressListEndBindingImpl implements them by storing the
 * value and scheduling a rebind. The static inflate and bind factories create or attach an
 * instance for that layout.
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
import cn.cynovia.driver.data.responsebody.PunchNodeEnd;

public abstract class ItemExcutionProgressListEndBinding extends ViewDataBinding {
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
  public final TextView stationSp;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView title;

  /**
   * Null is allowed. The subclass then shows the inversion_time and inversion_yard strings in the
   * time and station texts.
   */
  @Bindable
  protected PunchNodeEnd mItem;

  /**
   * One listener serves signInBtn, stationSp and timeTV, so a handler must tell clicks apart by
   * view.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. View arguments are
   * assigned in this parameter order, with stationSp after signInBtn.
   */
  protected ItemExcutionProgressListEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBg, TextView btnTv, ImageView icon, View lineVertical,
      FrameLayout signInBtn, TextView stationSp, TextView timeTV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBg = btnBg;
    this.btnTv = btnTv;
    this.icon = icon;
    this.lineVertical = lineVertical;
    this.signInBtn = signInBtn;
    this.stationSp = stationSp;
    this.timeTV = timeTV;
    this.title = title;
  }

  public abstract void setItem(@Nullable PunchNodeEnd item);

  @Nullable
  public PunchNodeEnd getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemExcutionProgressListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the end-row layout id. If attachToRoot is true, the row is
   * added to root immediately.
   */
  @NonNull
  @Deprecated
  public static ItemExcutionProgressListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExcutionProgressListEndBinding>inflateInternal(inflater, R.layout.item_excution_progress_list_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExcutionProgressListEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemExcutionProgressListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExcutionProgressListEndBinding>inflateInternal(inflater, R.layout.item_excution_progress_list_end, null, false, component);
  }

  public static ItemExcutionProgressListEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup for item_excution_progress_list_end returning this binding type,
   * so pass only a root view of that layout.
   */
  @Deprecated
  public static ItemExcutionProgressListEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExcutionProgressListEndBinding)bind(component, view, R.layout.item_excution_progress_list_end);
  }
}
