/*
 * Abstract binding for the route-image row. It exposes the map ImageView and the title TextView
 * and holds one bindable RouteImg item, whose setter the concrete class supplies. Static inflate
 * and bind entry points are tied to the item_route_img layout.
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
import cn.cynovia.driver.data.responsebody.RouteImg;

public abstract class ItemRouteImgBinding extends ViewDataBinding {

    public final ImageView routeMapImg;
    public final TextView routeMapTitle;
    /**
     * Read back through getItem; the concrete setItem pushes it into the title.
     */
    @Bindable
    protected RouteImg mItem;

    protected ItemRouteImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView routeMapImg, TextView routeMapTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeMapImg = routeMapImg;
        this.routeMapTitle = routeMapTitle;
    }

    public RouteImg getItem() {
        return mItem;
    }

    public abstract void setItem(RouteImg item);

    public static ItemRouteImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the layout resource being item_route_img.
        return (ItemRouteImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_img, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is not attached.
     */
    public static ItemRouteImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteImgBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemRouteImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_route_img, null, false, component);
    }

    /**
     * Uses a view tree of this layout that already exists, instead of inflating one.
     */
    public static ItemRouteImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRouteImgBinding bind(View view, Object component) {
        return (ItemRouteImgBinding) bind(component, view, R.layout.item_route_img);
    }
}
