/*
 * Gives typed access to the views of the item_car_access_car_certificate layout and supplies
 * static entry points that either inflate that layout or wrap a view already inflated from it. The
 * protected constructor stores one final reference per identified view, and
 * ItemCarAccessCarCertificateBindingImpl passes them in after locating them. Each overload that
 * takes no component forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(), and only those siblings name the layout resource. The
 * class declares no bindable variables, so it gives view lookup only and has no data to display.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;

/**
 * Abstract so that instances come only through inflate and bind. Those return the concrete
 * subclass typed as this class, so callers read the public view fields directly.
 */
public abstract class ItemCarAccessCarCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTypeTitleTv;

  @NonNull
  public final TextView carriersTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView diyNumberContentTv;

  /**
   * The ImageView fields follow name order, not the number in their names. So eightIv comes before
   * firstIv here and in the constructor, and sexIv sits between sevenIv and
   * shippingQuantityTitleTv.
   */
  @NonNull
  public final ImageView eightIv;

  @NonNull
  public final ImageView fifthIv;

  @NonNull
  public final ImageView firstIv;

  @NonNull
  public final ImageView fourthIv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout imagesBackView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView manufacturerContentTv;

  @NonNull
  public final ImageView nineIv;

  @NonNull
  public final TextView numberContentTv;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ConstraintLayout plansTopCL;

  @NonNull
  public final ImageView secondIv;

  @NonNull
  public final ImageView sevenIv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView shippingQuantityTitleTv;

  @NonNull
  public final ImageView tenIv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView thirdIv;

  @NonNull
  public final TextView typeContentTv;

  @NonNull
  public final TextView vehicleWeightTitleTv;

  @NonNull
  public final View view31;

  /**
   * Many parameters share a type, such as TextView or ImageView. Two swapped arguments would still
   * compile but put the wrong view in a field, so callers must keep this exact order.
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected ItemCarAccessCarCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView carTypeTitleTv, @NonNull TextView carriersTitleTv,
      @NonNull TextView dateTv, @NonNull TextView diyNumberContentTv, @NonNull ImageView eightIv,
      @NonNull ImageView fifthIv, @NonNull ImageView firstIv, @NonNull ImageView fourthIv,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout imagesBackView,
      @NonNull View lineView, @NonNull TextView manufacturerContentTv, @NonNull ImageView nineIv,
      @NonNull TextView numberContentTv, @NonNull TextView planTitle,
      @NonNull ConstraintLayout plansTopCL, @NonNull ImageView secondIv, @NonNull ImageView sevenIv,
      @NonNull ImageView sexIv, @NonNull TextView shippingQuantityTitleTv, @NonNull ImageView tenIv,
      @NonNull TextView textView3, @NonNull ImageView thirdIv, @NonNull TextView typeContentTv,
      @NonNull TextView vehicleWeightTitleTv, @NonNull View view31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeTitleTv = carTypeTitleTv;
    this.carriersTitleTv = carriersTitleTv;
    this.dateTv = dateTv;
    this.diyNumberContentTv = diyNumberContentTv;
    this.eightIv = eightIv;
    this.fifthIv = fifthIv;
    this.firstIv = firstIv;
    this.fourthIv = fourthIv;
    this.imageView2 = imageView2;
    this.imagesBackView = imagesBackView;
    this.lineView = lineView;
    this.manufacturerContentTv = manufacturerContentTv;
    this.nineIv = nineIv;
    this.numberContentTv = numberContentTv;
    this.planTitle = planTitle;
    this.plansTopCL = plansTopCL;
    this.secondIv = secondIv;
    this.sevenIv = sevenIv;
    this.sexIv = sexIv;
    this.shippingQuantityTitleTv = shippingQuantityTitleTv;
    this.tenIv = tenIv;
    this.textView3 = textView3;
    this.thirdIv = thirdIv;
    this.typeContentTv = typeContentTv;
    this.vehicleWeightTitleTv = vehicleWeightTitleTv;
    this.view31 = view31;
  }

  /**
   * The usual entry point. root supplies the parent for the inflated view, and attachToRoot
   * decides whether the view is added to it, as with LayoutInflater.
   */
  @NonNull
  public static ItemCarAccessCarCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument sibling. This is the place that ties the
   * binding to R.layout.item_car_access_car_certificate.
   */
  @Deprecated
  @NonNull
  public static ItemCarAccessCarCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarAccessCarCertificateBinding>inflateInternal(inflater, R.layout.item_car_access_car_certificate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ItemCarAccessCarCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarAccessCarCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ItemCarAccessCarCertificateBinding>inflateInternal(inflater, R.layout.item_car_access_car_certificate, null, false, component);
  }

  /**
   * For a view inflated from this layout by other means, for example a recycled item view. It uses
   * the default component.
   */
  public static ItemCarAccessCarCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarAccessCarCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the result can be cast to this class. The view must come from
    // item_car_access_car_certificate.
    return (ItemCarAccessCarCertificateBinding)bind(component, view, R.layout.item_car_access_car_certificate);
  }
}
