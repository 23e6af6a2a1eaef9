/*
 * Declares the two button TextViews and the click-listener slot for the bottom part of a plan
 * item, and leaves the setter abstract. inflate and bind pass the
 * item_plan_detail_list_bottom_part layout id and the default binding component to
 * ViewDataBinding, which returns the concrete binding. Callers then set one listener, and the
 * subclass attaches it to both views on the next rebind.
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

import cn.cynovia.driver.R;

/** Base class for item_plan_detail_list_bottom_part: the route and progress buttons under a plan. */
public abstract class ItemPlanDetailListBottomPartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView checkRouteTv;
    @NonNull
    public final android.widget.TextView excuteProgressTv;
    /**
     * Only the subclass setter writes this field. The getter returns it without requesting a
     * rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The two views come from bindings slots 1 and 2 in the subclass, in that order.
     */
    protected ItemPlanDetailListBottomPartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView checkRouteTv, android.widget.TextView excuteProgressTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkRouteTv = checkRouteTv;
        this.excuteProgressTv = excuteProgressTv;
    }

    /**
     * The subclass stores the listener, sets dirty bit 0x1, notifies observers and requests a
     * rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemPlanDetailListBottomPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_detail_list_bottom_part, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailListBottomPartBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_detail_list_bottom_part, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this layout. The generic result is cast to this type.
     */
    public static ItemPlanDetailListBottomPartBinding bind(@NonNull View view) {
        return (ItemPlanDetailListBottomPartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_detail_list_bottom_part);
    }
}
