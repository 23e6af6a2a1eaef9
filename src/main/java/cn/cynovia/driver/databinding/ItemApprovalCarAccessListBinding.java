/*
 * Declares the binding type for the item_approval_car_access_list layout. It exposes fifteen views
 * as public final fields for direct access, such as the title, state and date texts, paired title
 * and content texts, two images and a divider-like view. It has no data variables. The static
 * inflate and bind overloads supply DataBindingUtil's default component when none is given and
 * pass the layout id to ViewDataBinding, which returns the binding cast to this type. Callers fill
 * the views themselves.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ItemApprovalCarAccessListBinding extends ViewDataBinding {

    /**
     * Each public field is assigned once in the constructor and never reassigned, so a holder can
     * keep this binding and set text or images on these views directly.
     */
    @NonNull
    public final android.widget.TextView areaContentTv;
    @NonNull
    public final android.widget.TextView areaTitleTv;
    @NonNull
    public final android.widget.TextView carTypeContentTv;
    @NonNull
    public final android.widget.TextView carTypeTitleTv;
    @NonNull
    public final android.widget.TextView carriersContentTv;
    @NonNull
    public final android.widget.TextView carriersTitleTv;
    @NonNull
    public final android.widget.TextView dateTv;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView24;
    @NonNull
    public final android.widget.TextView planStateTv;
    @NonNull
    public final android.widget.TextView planTitle;
    @NonNull
    public final android.support.constraint.ConstraintLayout plansTopCL;
    @NonNull
    public final android.widget.TextView vehicleWeightContentTv;
    @NonNull
    public final android.widget.TextView vehicleWeightTitleTv;
    @NonNull
    public final android.view.View view31;

    /**
     * Parameters are in field-name order, not layout order; the subclass maps each one to its slot
     * in the bindings array, and they must stay in step with the field list.
     */
    protected ItemApprovalCarAccessListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView areaContentTv
        , android.widget.TextView areaTitleTv
        , android.widget.TextView carTypeContentTv
        , android.widget.TextView carTypeTitleTv
        , android.widget.TextView carriersContentTv
        , android.widget.TextView carriersTitleTv
        , android.widget.TextView dateTv
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView24
        , android.widget.TextView planStateTv
        , android.widget.TextView planTitle
        , android.support.constraint.ConstraintLayout plansTopCL
        , android.widget.TextView vehicleWeightContentTv
        , android.widget.TextView vehicleWeightTitleTv
        , android.view.View view31
        ) {
        // _localFieldCount sizes the base class's table of observed fields; this layout declares
        // no variables to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaContentTv = areaContentTv;
        this.areaTitleTv = areaTitleTv;
        this.carTypeContentTv = carTypeContentTv;
        this.carTypeTitleTv = carTypeTitleTv;
        this.carriersContentTv = carriersContentTv;
        this.carriersTitleTv = carriersTitleTv;
        this.dateTv = dateTv;
        this.imageView2 = imageView2;
        this.imageView24 = imageView24;
        this.planStateTv = planStateTv;
        this.planTitle = planTitle;
        this.plansTopCL = plansTopCL;
        this.vehicleWeightContentTv = vehicleWeightContentTv;
        this.vehicleWeightTitleTv = vehicleWeightTitleTv;
        this.view31 = view31;
    }
    @NonNull
    public static ItemApprovalCarAccessListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; the deprecated overload does
        // the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemApprovalCarAccessListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout into root, attaching only when attachToRoot is true;
        // RecyclerView item views are typically inflated with a parent and attachToRoot false.
        return (ItemApprovalCarAccessListBinding)ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_approval_car_access_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemApprovalCarAccessListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemApprovalCarAccessListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must attach the returned root view.
        return (ItemApprovalCarAccessListBinding)ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_approval_car_access_list, null, false, component);
    }
    @NonNull
    public static ItemApprovalCarAccessListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemApprovalCarAccessListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from item_approval_car_access_list and casts the binding
        // to this type.
        return (ItemApprovalCarAccessListBinding)bind(component, view, cn.cynovia.driver.R.layout.item_approval_car_access_list);
    }
}
