/*
 * Base type for a single-TextView route layout with two bindable variables, a RouteTv item and a
 * click listener. Each has a getter here and an abstract setter that the subclass implements. The
 * static inflate and bind methods load item_route_tv or attach to a view already made from it. The
 * plain overloads hand DataBindingUtil's default component to the deprecated ones, and every
 * result is cast to this type.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemRouteTvBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView routeTv;
    /**
     * Null until setClickListener runs. The subclass hands the listener to routeTv, so the text
     * view is the click target, not the root layout.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected cn.cynovia.driver.data.responsebody.RouteTv mItem;

    protected ItemRouteTvBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.TextView routeTv) {
        super(bindingComponent, root, localFieldCount);
        this.routeTv = routeTv;
    }

    public cn.cynovia.driver.data.responsebody.RouteTv getItem() {
        return mItem;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Each setter is abstract so the subclass can give each variable its own dirty bit. Setting
     * the listener then does not force the item's text to be read again, and the reverse also
     * holds.
     */
    public abstract void setItem(cn.cynovia.driver.data.responsebody.RouteTv item);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static ItemRouteTvBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRouteTvBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemRouteTvBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_route_tv, root, attachToRoot, bindingComponent);
    }
    public static ItemRouteTvBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRouteTvBinding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemRouteTvBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_route_tv, null, false, bindingComponent);
    }
    public static ItemRouteTvBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRouteTvBinding bind(android.view.View view,
            Object bindingComponent) {
        return (ItemRouteTvBinding) bind(bindingComponent, view, cn.cynovia.driver.R.layout.item_route_tv);
    }
}
