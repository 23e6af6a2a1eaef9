/*
 * Declares the typed binding for the route detail layout. It exposes the topModule view, a
 * bindable RouteDetailActivityVM slot, and static factories that inflate or bind
 * R.layout.activity_route_detail. Each factory casts to this type, so the binding created for that
 * layout must extend it.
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

import cn.cynovia.driver.viewmodels.RouteDetailActivityVM;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityRouteDetailBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setViewmodel. It is null until then.
     */
    @Bindable
    protected RouteDetailActivityVM mViewmodel;
    @NonNull
    public final TopModule topModule;

    /**
     * The subclass supplies the local field count and the topModule view taken from its mapped
     * slots.
     */
    protected ActivityRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopModule topModule
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topModule = topModule;
    }

    /**
     * Returns the stored view model, or null if none was set.
     */
    public RouteDetailActivityVM getViewmodel() {
        return mViewmodel;
    }

    /**
     * Each implementation decides whether setting the view model schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable RouteDetailActivityVM viewmodel);

    @NonNull
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return (ActivityRouteDetailBinding)inflateInternal(inflater, cn.cynovia.driver.R.layout.activity_route_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the layout with no parent and does not attach it.
        return (ActivityRouteDetailBinding)inflateInternal(inflater, cn.cynovia.driver.R.layout.activity_route_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRouteDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRouteDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the existing view tree instead of inflating one.
        return (ActivityRouteDetailBinding)bind(bindingComponent, view, cn.cynovia.driver.R.layout.activity_route_detail);
    }
}
