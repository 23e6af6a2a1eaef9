/*
 * Declares the typed surface of a history plan node row: the two image views the concrete binding
 * takes from the layout, the item and click listener it binds, and the inflate and bind entry
 * points for item_plan_history_middle_part_block_content. The setters are abstract so the subclass
 * can record dirty bits and request a rebind. The getters here just return the last value set.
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

/** Base class for item_plan_history_middle_part_block_content: one node of a history plan. */
public abstract class ItemPlanHistoryMiddlePartBlockContentBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor from the mapped views, and final, so it stays the same
     * view for the binding's life.
     */
    @NonNull
    public final android.widget.ImageView nodeIcon;
    @NonNull
    public final android.widget.ImageView planTopBg;
    /**
     * Null until setItem runs, and while it is null executeBindings shows no node name.
     */
    @Bindable
    protected cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent mItem;
    /**
     * A null listener removes any click listener from the row root when bound.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ItemPlanHistoryMiddlePartBlockContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView nodeIcon, android.widget.ImageView planTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodeIcon = nodeIcon;
        this.planTopBg = planTopBg;
    }

    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent item);

    @Nullable
    public cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemPlanHistoryMiddlePartBlockContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same layout resource as bind, so a view from either path carries the same
        // concrete binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_middle_part_block_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanHistoryMiddlePartBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_middle_part_block_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanHistoryMiddlePartBlockContentBinding bind(@NonNull View view) {
        return (ItemPlanHistoryMiddlePartBlockContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_history_middle_part_block_content);
    }
}
