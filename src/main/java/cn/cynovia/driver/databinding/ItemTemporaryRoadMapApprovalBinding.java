/*
 * Base type for a temporary road-map approval item layout. It exposes nineteen views as public
 * final fields and declares no bindable variables, so callers fill the views themselves. Like the
 * other bindings, it offers inflate overloads for item_temporary_road_map_approval, with or
 * without a parent, and bind overloads for an existing view. The shorter forms pass
 * DataBindingUtil's default component. With no expressions to evaluate, the type serves as a typed
 * holder of view references for the layout.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public abstract class ItemTemporaryRoadMapApprovalBinding extends android.databinding.ViewDataBinding {

    /**
     * Every field is assigned once in the constructor and never changes. A reference an adapter
     * keeps therefore stays valid for the binding's whole life.
     */
    public final ConstraintLayout constraintLayout18;
    public final android.widget.TextView dateTv;
    public final android.widget.TextView endPointTv;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView20;
    public final android.widget.ImageView imageView21;
    public final android.widget.ImageView imageView22;
    public final android.widget.ImageView imageView23;
    public final android.widget.ImageView imageView24;
    /**
     * lineView and view31 are typed as plain View, so callers can use only View methods on them
     * unless they cast.
     */
    public final android.view.View lineView;
    public final android.widget.TextView locationTv;
    public final android.widget.TextView oilTv;
    public final android.widget.TextView peopleTv;
    public final android.widget.TextView planStateTv;
    public final android.widget.TextView planTitle;
    public final ConstraintLayout plansTopCL;
    public final android.widget.TextView startPointTv;
    public final android.widget.TextView transportTypeTv;
    public final android.view.View view31;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the layout.
     * The subclass must pass each slot to the matching position: swapping two TextViews would
     * still compile but put the wrong view in each field.
     */
    protected ItemTemporaryRoadMapApprovalBinding(Object bindingComponent, View root,
        int localFieldCount, ConstraintLayout constraintLayout18,
        android.widget.TextView dateTv, android.widget.TextView endPointTv, android.widget.ImageView imageView2,
        android.widget.ImageView imageView20, android.widget.ImageView imageView21,
        android.widget.ImageView imageView22, android.widget.ImageView imageView23,
        android.widget.ImageView imageView24, android.view.View lineView, android.widget.TextView locationTv,
        android.widget.TextView oilTv, android.widget.TextView peopleTv, android.widget.TextView planStateTv,
        android.widget.TextView planTitle, ConstraintLayout plansTopCL,
        android.widget.TextView startPointTv, android.widget.TextView transportTypeTv, android.view.View view31) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout18 = constraintLayout18;
        this.dateTv = dateTv;
        this.endPointTv = endPointTv;
        this.imageView2 = imageView2;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.lineView = lineView;
        this.locationTv = locationTv;
        this.oilTv = oilTv;
        this.peopleTv = peopleTv;
        this.planStateTv = planStateTv;
        this.planTitle = planTitle;
        this.plansTopCL = plansTopCL;
        this.startPointTv = startPointTv;
        this.transportTypeTv = transportTypeTv;
        this.view31 = view31;
    }



    /**
     * The returned binding has no variables to set. It only holds the views, which the caller
     * writes directly.
     */
    public static ItemTemporaryRoadMapApprovalBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemporaryRoadMapApprovalBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemTemporaryRoadMapApprovalBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_temporary_road_map_approval, root, attachToRoot, bindingComponent);
    }
    public static ItemTemporaryRoadMapApprovalBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemporaryRoadMapApprovalBinding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is passed and nothing is attached, so the caller must give the root its layout
        // parameters or add it to a container.
        return (ItemTemporaryRoadMapApprovalBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_temporary_road_map_approval, null, false, bindingComponent);
    }
    public static ItemTemporaryRoadMapApprovalBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemporaryRoadMapApprovalBinding bind(android.view.View view,
            Object bindingComponent) {
        return (ItemTemporaryRoadMapApprovalBinding) bind(bindingComponent, view, cn.cynovia.driver.R.layout.item_temporary_road_map_approval);
    }
}
