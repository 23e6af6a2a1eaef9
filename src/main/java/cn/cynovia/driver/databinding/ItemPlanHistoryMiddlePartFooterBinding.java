/*
 * Typed entry points for the history plan footer layout. Both inflate overloads and bind use
 * item_plan_history_middle_part_footer with the default binding component and cast the result to
 * this type, whose concrete subclass keeps the bind state. The footer exposes no views and no
 * variables.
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

/** Base class for item_plan_history_middle_part_footer: the gap under a history plan. */
public abstract class ItemPlanHistoryMiddlePartFooterBinding extends ViewDataBinding {

    protected ItemPlanHistoryMiddlePartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemPlanHistoryMiddlePartFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the root to the given parent, while false uses the parent only
        // for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_middle_part_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanHistoryMiddlePartFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_middle_part_footer, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanHistoryMiddlePartFooterBinding bind(@NonNull View view) {
        // Wraps a footer root that was inflated elsewhere.
        return (ItemPlanHistoryMiddlePartFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_history_middle_part_footer);
    }
}
