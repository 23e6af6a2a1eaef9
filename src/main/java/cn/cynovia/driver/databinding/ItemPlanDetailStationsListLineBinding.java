/*
 * Gives typed access to the stations-list line layout. Both inflate overloads and bind resolve to
 * the same layout resource and the default binding component, and they return the concrete binding
 * that keeps the bind state. The class holds no views or variables of its own, so callers use it
 * only to inflate or wrap the view.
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

/** Base class for item_plan_detail_stations_list_line: the line between station blocks. */
public abstract class ItemPlanDetailStationsListLineBinding extends ViewDataBinding {

    protected ItemPlanDetailStationsListLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemPlanDetailStationsListLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_detail_stations_list_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailStationsListLineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_detail_stations_list_line, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPlanDetailStationsListLineBinding bind(@NonNull View view) {
        return (ItemPlanDetailStationsListLineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_detail_stations_list_line);
    }
}
