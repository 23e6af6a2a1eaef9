/*
 * Base type for a route-list row layout with two TextViews and one bindable BlockContent item. Its
 * static factories either inflate item_route_list_row or attach to an existing view. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component, and each casts the library's result to this type. The subclass supplies setItem.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemRouteListRowBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView tv1;
    public final android.widget.TextView tv1Value;
    /**
     * Written only through setItem in the subclass. getItem returns whatever was last set, which
     * is null before the first call.
     */
    @Bindable
    protected cn.cynovia.driver.data.responsebody.BlockContent mItem;

    protected ItemRouteListRowBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.TextView tv1, android.widget.TextView tv1Value) {
        super(bindingComponent, root, localFieldCount);
        this.tv1 = tv1;
        this.tv1Value = tv1Value;
    }

    public cn.cynovia.driver.data.responsebody.BlockContent getItem() {
        return mItem;
    }

    public abstract void setItem(cn.cynovia.driver.data.responsebody.BlockContent item);

    public static ItemRouteListRowBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through. When it is false, the returned root view is not
        // added to root, and the caller must add it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRouteListRowBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemRouteListRowBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_route_list_row, root, attachToRoot, bindingComponent);
    }
    public static ItemRouteListRowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRouteListRowBinding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given, so the inflated root is not attached anywhere and gets no layout
        // parameters from a container.
        return (ItemRouteListRowBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.item_route_list_row, null, false, bindingComponent);
    }
    public static ItemRouteListRowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRouteListRowBinding bind(android.view.View view,
            Object bindingComponent) {
        return (ItemRouteListRowBinding) bind(bindingComponent, view, cn.cynovia.driver.R.layout.item_route_list_row);
    }
}
