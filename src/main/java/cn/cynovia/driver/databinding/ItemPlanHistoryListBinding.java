/*
 * Types the history list row layout for callers. Inflate and bind all go through the default
 * binding component with the item_plan_history_list resource, and the concrete subclass holds the
 * bind state. No views or variables are exposed, so the binding only wraps the row's root.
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

/** Base class for item_plan_history_list, which HistoryPlanAdapter inflates plainly. */
public abstract class ItemPlanHistoryListBinding extends ViewDataBinding {

    protected ItemPlanHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemPlanHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the returned root is detached, so the caller attaches it where it is
        // needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanHistoryListBinding bind(@NonNull View view) {
        // Wraps an already inflated row root instead of inflating a new one.
        return (ItemPlanHistoryListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_history_list);
    }
}
