/*
 * Declares the station icon view and the BlockHeader item slot for a station-list header, and
 * leaves the item setter abstract. inflate and bind pass the item_plan_detail_stations_list_header
 * layout id and the default binding component to ViewDataBinding, which returns the concrete
 * binding. The subclass then shows the item's name on setItem.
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

/** Base class for item_plan_detail_stations_list_header: a station block's icon and name. */
public abstract class ItemPlanDetailStationsListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView stationIcon;
    /**
     * Only the subclass setter writes this field. getItem returns it without requesting a rebind.
     */
    @Bindable
    protected cn.cynovia.driver.data.responsebody.BlockHeader mItem;

    /**
     * Only stationIcon is exposed. The name TextView stays private to the subclass.
     */
    protected ItemPlanDetailStationsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView stationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationIcon = stationIcon;
    }

    /**
     * The subclass stores the item, sets dirty bit 0x1, notifies observers and requests a rebind.
     */
    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.BlockHeader item);

    @Nullable
    public cn.cynovia.driver.data.responsebody.BlockHeader getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPlanDetailStationsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_detail_stations_list_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanDetailStationsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_detail_stations_list_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this layout. The generic result is cast to this type.
     */
    public static ItemPlanDetailStationsListHeaderBinding bind(@NonNull View view) {
        return (ItemPlanDetailStationsListHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_detail_stations_list_header);
    }
}
