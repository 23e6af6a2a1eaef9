/*
 * Abstract binding for the route-detail footer layout. It exposes the confirm Button and the
 * bottomCornersV view. It holds two bindable variables, a RouteFooter item and a click listener,
 * whose setters the concrete class supplies. Static inflate and bind entry points are tied to
 * item_route_detail_bottom_part.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.cynovia.driver.R;
import cn.cynovia.driver.data.responsebody.RouteFooter;

public abstract class ItemRouteDetailBottomPartBinding extends ViewDataBinding {

    public final View bottomCornersV;
    public final Button confirmBtn;
    /**
     * Read back through getItem; the concrete setItem decides whether setting it leads to a
     * rebind.
     */
    @Bindable
    protected RouteFooter mItem;
    /**
     * The concrete setter in this package stores the listener and requests a rebind that attaches
     * it to the confirm button.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ItemRouteDetailBottomPartBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomCornersV, Button confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCornersV = bottomCornersV;
        this.confirmBtn = confirmBtn;
    }

    /**
     * Returns the value last set, or null before any set.
     */
    public RouteFooter getItem() {
        return mItem;
    }

    public abstract void setItem(RouteFooter item);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ItemRouteDetailBottomPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteDetailBottomPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemRouteDetailBottomPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_detail_bottom_part, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    public static ItemRouteDetailBottomPartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteDetailBottomPartBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemRouteDetailBottomPartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_detail_bottom_part, null, false, component);
    }

    /**
     * Attaches a binding to a view of this layout that is already inflated.
     */
    public static ItemRouteDetailBottomPartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteDetailBottomPartBinding bind(View view, Object component) {
        return (ItemRouteDetailBottomPartBinding) bind(component, view, R.layout.item_route_detail_bottom_part);
    }
}
