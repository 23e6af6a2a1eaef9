/*
 * Exposes the two views of the item_excution_progess_top_part layout together with a bindable
 * PunchFleet item, and supplies inflate and bind factories for that layout. The item is stored in
 * mItem through the abstract setItem, which ItemExcutionProgessTopPartBindingImpl implements and
 * uses to schedule a rebind. getItem returns whatever was last set. As in the other bindings, the
 * overloads without a component delegate using DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.PunchFleet;

public abstract class ItemExcutionProgessTopPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView fleetTv;

  @NonNull
  public final View line;

  /**
   * Written only through setItem and read back by getItem and by the subclass when it binds. It is
   * null until setItem is called.
   */
  @Bindable
  protected PunchFleet mItem;

  protected ItemExcutionProgessTopPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView fleetTv, @NonNull View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fleetTv = fleetTv;
    this.line = line;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty. Assigning mItem directly
   * would leave the views stale.
   */
  public abstract void setItem(@Nullable PunchFleet Item);

  @Nullable
  public PunchFleet getItem() {
    // Returns the last value given to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemExcutionProgessTopPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExcutionProgessTopPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_excution_progess_top_part under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemExcutionProgessTopPartBinding>inflateInternal(inflater, R.layout.item_excution_progess_top_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExcutionProgessTopPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExcutionProgessTopPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned view itself.
    return ViewDataBinding.<ItemExcutionProgessTopPartBinding>inflateInternal(inflater, R.layout.item_excution_progess_top_part, null, false, component);
  }

  public static ItemExcutionProgessTopPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcutionProgessTopPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The view must come from item_excution_progess_top_part for
    // the cast to hold.
    return (ItemExcutionProgessTopPartBinding)bind(component, view, R.layout.item_excution_progess_top_part);
  }
}
