/*
 * Abstract binding for the route-list header layout. It exposes the station ImageView and the
 * station TextView and holds one bindable BlockHeader item, whose setter a concrete subclass
 * supplies. Static inflate and bind entry points are tied to item_route_list_header.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.BlockHeader;

public abstract class ItemRouteListHeaderBinding extends ViewDataBinding {

    public final ImageView stationIcon;
    public final TextView stationTv;
    /**
     * Changed only through the subclass's setItem; getItem reads it back.
     */
    @Bindable
    protected BlockHeader mItem;

    protected ItemRouteListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView stationIcon, TextView stationTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationIcon = stationIcon;
        this.stationTv = stationTv;
    }

    public BlockHeader getItem() {
        return mItem;
    }

    /**
     * Left to the concrete binding.
     */
    public abstract void setItem(BlockHeader item);

    public static ItemRouteListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the result, so the layout id here must stay item_route_list_header.
        return (ItemRouteListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_list_header, root, attachToRoot, component);
    }

    public static ItemRouteListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment; the caller adds the root view.
     */
    @Deprecated
    public static ItemRouteListHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemRouteListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_list_header, null, false, component);
    }

    /**
     * Binds a header view that is already inflated, instead of inflating a new one.
     */
    public static ItemRouteListHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteListHeaderBinding bind(View view, Object component) {
        // Hands the component, view and layout id to the base class's bind.
        return (ItemRouteListHeaderBinding) bind(component, view, R.layout.item_route_list_header);
    }
}
