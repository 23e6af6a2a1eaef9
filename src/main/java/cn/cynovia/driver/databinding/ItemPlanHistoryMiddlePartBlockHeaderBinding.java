/*
 * Declares what a history plan header row exposes: the item that supplies the car number and
 * drivers, the click listener, and the inflate and bind entry points for
 * item_plan_history_middle_part_block_header. No views are exposed as fields, so callers reach the
 * row only through the bound variables. The setters are abstract, and the subclass records which
 * one changed so the next bind pass updates only the matching views.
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

/** Base class for item_plan_history_middle_part_block_header: a history plan's car and drivers. */
public abstract class ItemPlanHistoryMiddlePartBlockHeaderBinding extends ViewDataBinding {
    /**
     * Last value passed to setItem; while it is null, the car and driver texts show blank.
     */
    @Bindable
    protected cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockHeader mItem;
    /**
     * Last value passed to setClickListener, which is placed on the row root.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ItemPlanHistoryMiddlePartBlockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockHeader item);

    @Nullable
    public cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockHeader getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemPlanHistoryMiddlePartBlockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_middle_part_block_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanHistoryMiddlePartBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, and the caller adds it to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_history_middle_part_block_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanHistoryMiddlePartBlockHeaderBinding bind(@NonNull View view) {
        return (ItemPlanHistoryMiddlePartBlockHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_history_middle_part_block_header);
    }
}
