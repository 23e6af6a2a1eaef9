/*
 * Binds the views of the activity_electron_trajectroy layout to an ElectronTrajectroyActivityVM.
 * The abstract class keeps final references to fourteen views (a map and its container, route and
 * start/end labels, icons, a divider, a top module and a RecyclerView) plus the bound view model.
 * setViewmodel and the rebinding logic are left to a subclass. Instances come from the inflate
 * overloads, which build the layout, or from bind, which wraps a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * sibling.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.ElectronTrajectroyActivityVM;
import cn.cynovia.driver.widget.TopModule;

import com.amap.api.maps.MapView;

public abstract class ActivityElectronTrajectroyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout confCL;

  @NonNull
  public final TopModule elecTop;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final ImageView exchangeIcon;

  @NonNull
  public final ImageView greenPointIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mapCL;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView redPointIcon;

  @NonNull
  public final TextView routeDescTv;

  @NonNull
  public final TextView routeTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startTv;

  /**
   * Returned by getViewmodel. It changes through setViewmodel, which also flags the views for
   * rebinding.
   */
  @Bindable
  protected ElectronTrajectroyActivityVM mViewmodel;

  /**
   * The views come in alphabetical order of field name. Four ImageViews and four TextViews share
   * types, so a subclass that passes two of them in swapped order still compiles but wires the
   * wrong view.
   */
  protected ActivityElectronTrajectroyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ConstraintLayout confCL, TopModule elecTop,
      TextView endTv, ImageView exchangeIcon, ImageView greenPointIcon, View line,
      ConstraintLayout mapCL, MapView mapView, ImageView redPointIcon, TextView routeDescTv,
      TextView routeTv, RecyclerView rv, TextView startTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.confCL = confCL;
    this.elecTop = elecTop;
    this.endTv = endTv;
    this.exchangeIcon = exchangeIcon;
    this.greenPointIcon = greenPointIcon;
    this.line = line;
    this.mapCL = mapCL;
    this.mapView = mapView;
    this.redPointIcon = redPointIcon;
    this.routeDescTv = routeDescTv;
    this.routeTv = routeTv;
    this.rv = rv;
    this.startTv = startTv;
  }

  /**
   * The subclass stores the model in mViewmodel, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ElectronTrajectroyActivityVM viewmodel);

  @Nullable
  public ElectronTrajectroyActivityVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityElectronTrajectroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; the layout id is fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElectronTrajectroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronTrajectroyBinding>inflateInternal(inflater, R.layout.activity_electron_trajectroy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectronTrajectroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElectronTrajectroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityElectronTrajectroyBinding>inflateInternal(inflater, R.layout.activity_electron_trajectroy, null, false, component);
  }

  public static ActivityElectronTrajectroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectronTrajectroyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast narrows the
    // ViewDataBinding result.
    return (ActivityElectronTrajectroyBinding)bind(component, view, R.layout.activity_electron_trajectroy);
  }
}
