/*
 * Declares the main screen's binding type for the activity_main layout. It exposes the bottom tab
 * bar, the content frame and the top module as fields, and holds a MainActivityVM in the bindable
 * field mViewmodel. Static factories inflate the layout or bind an existing view of it. The
 * concrete subclass decides what setting the view model does to the views, through its override of
 * setViewmodel.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.MainActivityVM;
import cn.cynovia.driver.widget.TopModule;

public abstract class ActivityMainBinding extends ViewDataBinding {

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomTabBar
        , FrameLayout contentFL
        , TopModule mainTopModule
        ) {
        // The views arrive already found by the subclass; only the local field count goes to the
        // base class.
        super( _bindingComponent, _root, _localFieldCount);
        this.bottomTabBar = bottomTabBar;
        this.contentFL = contentFL;
        this.mainTopModule = mainTopModule;
    }
    //variables
    public final BottomNavigationView bottomTabBar;
    public final FrameLayout contentFL;
    public final TopModule mainTopModule;
    /**
     * Protected so the concrete subclass can assign it in setViewmodel; getViewmodel returns it as
     * stored, null until set.
     */
    @Bindable
    protected MainActivityVM mViewmodel;

    //setters
    public abstract void setViewmodel(@Nullable MainActivityVM Viewmodel);
    //getters
    @Nullable
    public MainActivityVM getViewmodel() {
        return mViewmodel;
    }
    //Binding Inflations
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root may be null; attachToRoot decides whether the inflated view is added to it.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller places the returned root view.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from activity_main instead of inflating a new one.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
