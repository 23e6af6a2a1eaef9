/*
 * Declares the news fragment layout's views (root layout, tab bar and view pager) together with
 * the NewsFragmentVM variable and static factories for the fragment_news layout. A concrete
 * subclass passes the views to the constructor and implements setViewmodel. Each inflate and bind
 * overload ends in the data binding base class with that layout, and overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class FragmentNewsBinding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout mContent;

    @NonNull
    public final android.support.design.widget.TabLayout topTabBar;

    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * Holds whatever was last passed to setViewmodel; getViewmodel returns it as is.
     */
    @Bindable
    protected cn.cynovia.driver.viewmodels.NewsFragmentVM mViewmodel;

    /**
     * The local field count goes to the base class; the views are stored in parameter order.
     */
    protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.constraint.ConstraintLayout mContent, android.support.design.widget.TabLayout topTabBar, android.support.v4.view.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContent = mContent;
        this.topTabBar = topTabBar;
        this.viewpager = viewpager;
    }

    public abstract void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.NewsFragmentVM Viewmodel);

    @Nullable
    public cn.cynovia.driver.viewmodels.NewsFragmentVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentNewsBinding)ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, passing the fragment_news layout id to the base class.
        return (FragmentNewsBinding)bind(bindingComponent, view, R.layout.fragment_news);
    }
}
