/*
 * Gives typed access to the views of the item_car_access_outside_equipment layout and creates
 * instances either by inflating that layout or by wrapping a view already inflated from it. The
 * protected constructor takes one argument per identified view and stores each in a final public
 * field. ItemCarAccessOutsideEquipmentBindingImpl calls it after finding the views. The short
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that carry the layout id. No bindable variable is declared, so callers fill
 * the views in by hand through these fields.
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
 * Callers never construct this class. They get the concrete subclass from inflate or bind and use
 * the public fields.
 */
public abstract class ItemCarAccessOutsideEquipmentBinding extends ViewDataBinding {
  /**
   * Fields appear in name order. That puts areaTitleTv first, ahead of carTypeTitleTv, and
   * noteContentTv between nineIv and numberContentTv. The constructor parameters follow the same
   * order.
   */
  @NonNull
  public final TextView areaTitleTv;

  @NonNull
  public final TextView carTypeTitleTv;

  @NonNull
  public final TextView carriersTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView diyNumberContentTv;

  /**
   * The numbered image fields are not in numeric order: eightIv, fifthIv, firstIv and fourthIv
   * come first, then nineIv, secondIv, sevenIv, sexIv, tenIv and thirdIv.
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

  /**
   * Declared as ConstraintLayout, so the view with this id in the layout must be a
   * ConstraintLayout for the subclass cast to succeed.
   */
  @NonNull
  public final ConstraintLayout imagesBackView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView manufacturerContentTv;

  @NonNull
  public final ImageView nineIv;

  @NonNull
  public final TextView noteContentTv;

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
   * The arguments are matched by position only, and several neighbours share a type. Passing
   * noteContentTv and numberContentTv the other way round would compile but show text in the wrong
   * place. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCarAccessOutsideEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView areaTitleTv, @NonNull TextView carTypeTitleTv,
      @NonNull TextView carriersTitleTv, @NonNull TextView dateTv,
      @NonNull TextView diyNumberContentTv, @NonNull ImageView eightIv,
      @NonNull ImageView fifthIv, @NonNull ImageView firstIv, @NonNull ImageView fourthIv,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout imagesBackView,
      @NonNull View lineView, @NonNull TextView manufacturerContentTv, @NonNull ImageView nineIv,
      @NonNull TextView noteContentTv, @NonNull TextView numberContentTv,
      @NonNull TextView planTitle, @NonNull ConstraintLayout plansTopCL,
      @NonNull ImageView secondIv, @NonNull ImageView sevenIv, @NonNull ImageView sexIv,
      @NonNull TextView shippingQuantityTitleTv, @NonNull ImageView tenIv,
      @NonNull TextView textView3, @NonNull ImageView thirdIv, @NonNull TextView typeContentTv,
      @NonNull TextView vehicleWeightTitleTv, @NonNull View view31) {
    // The Java language requires the superclass constructor to run before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTitleTv = areaTitleTv;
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
    this.noteContentTv = noteContentTv;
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
   * Common entry point. As with LayoutInflater, root is the prospective parent and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static ItemCarAccessOutsideEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of the two places that name R.layout.item_car_access_outside_equipment. The component
   * argument may be null.
   */
  @Deprecated
  @NonNull
  public static ItemCarAccessOutsideEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarAccessOutsideEquipmentBinding>inflateInternal(inflater, R.layout.item_car_access_outside_equipment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached and the caller adds it.
   */
  @NonNull
  public static ItemCarAccessOutsideEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarAccessOutsideEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view belongs to no parent.
    return ViewDataBinding.<ItemCarAccessOutsideEquipmentBinding>inflateInternal(inflater, R.layout.item_car_access_outside_equipment, null, false, component);
  }

  /**
   * Wraps a view that was inflated earlier from this layout, using the default component.
   */
  public static ItemCarAccessOutsideEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarAccessOutsideEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the result be cast to this class. The view must have been inflated from
    // item_car_access_outside_equipment.
    return (ItemCarAccessOutsideEquipmentBinding)bind(component, view, R.layout.item_car_access_outside_equipment);
  }
}
