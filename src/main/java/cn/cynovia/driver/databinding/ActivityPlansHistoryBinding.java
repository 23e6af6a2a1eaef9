/*
 * Declares the typed binding for the plans history layout. It holds public handles to the
 * springView and topModule views, the bindable view model slot, and static factories that inflate
 * or bind the layout. Every factory targets R.layout.activity_plans_history and casts the result
 * to this type, so the binding created for that layout must be a subclass, such as
 * ActivityPlansHistoryBindingImpl.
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

import cn.cynovia.driver.viewmodels.PlansHistoryActivityVM;
import cn.cynovia.driver.widget.MySpringView;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityPlansHistoryBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewmodel. It is null until one is set.
     */
    @Bindable
    protected PlansHistoryActivityVM mViewmodel;
    @NonNull
    public final MySpringView springView;
    @NonNull
    public final TopModule topModule;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The Impl passes 1, for
     * the view model's item list.
     */
    protected ActivityPlansHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MySpringView springView
        , TopModule topModule
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.springView = springView;
        this.topModule = topModule;
    }

    /**
     * Returns the stored view model as it is, which may be null.
     */
    public PlansHistoryActivityVM getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implementations store the view model and schedule a rebind so the list adapter is reapplied.
     */
    public abstract void setViewmodel(@Nullable PlansHistoryActivityVM viewmodel);

    @NonNull
    public static ActivityPlansHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlansHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and, when attachToRoot is true, adds it to root.
        return (ActivityPlansHistoryBinding)inflateInternal(inflater, cn.cynovia.driver.R.layout.activity_plans_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlansHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlansHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ActivityPlansHistoryBinding)inflateInternal(inflater, cn.cynovia.driver.R.layout.activity_plans_history, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPlansHistoryBinding bind(@NonNull View view) {
        // Uses the default component to wrap an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlansHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating one.
        return (ActivityPlansHistoryBinding)bind(bindingComponent, view, cn.cynovia.driver.R.layout.activity_plans_history);
    }
}
