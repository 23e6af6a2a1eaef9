/*
 * Declares the date row binding of the plan history. It holds the item to show, leaves setItem
 * abstract for the concrete binding to record the change and rebind, and offers inflate and bind
 * entry points for item_plan_history_time_part. No views are exposed as fields.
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

/** Base class for item_plan_history_time_part: the date row of the plan history. */
public abstract class ItemPlanHistoryTimePartBinding extends ViewDataBinding {
    /**
     * Returned as it is by getItem, and null until setItem is called.
     */
    @Bindable
    protected cn.cynovia.driver.data.responsebody.ItemPlanHistoryTimePart mItem;

    protected ItemPlanHistoryTimePartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses assign mItem here, so getItem reflects the last call.
     */
    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanHistoryTimePart item);

    @Nullable
    public cn.cynovia.driver.data.responsebody.ItemPlanHistoryTimePart getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPlanHistoryTimePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_time_part, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanHistoryTimePartBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is not yet in any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_time_part, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanHistoryTimePartBinding bind(@NonNull View view) {
        return (ItemPlanHistoryTimePartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_history_time_part);
    }
}
