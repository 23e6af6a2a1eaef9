/*
 * Declares the news list fragment layout's views (an empty-state frame with its image and text, a
 * RecyclerView and a MySpringView) plus the NewsListFragmentVM variable and static factories for
 * the fragment_news_list layout. A concrete subclass passes the views to the constructor and
 * implements setViewmodel. Every inflate and bind overload reaches the base class with that
 * layout, using DataBindingUtil's default component when none is given.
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

public abstract class FragmentNewsListBinding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout newsEmptyFrame;

    @NonNull
    public final android.widget.ImageView newsEmptyImg;

    @NonNull
    public final android.widget.TextView newsEmptyText;

    @NonNull
    public final android.support.v7.widget.RecyclerView rv;

    /**
     * Typed as the app's MySpringView, so a subclass must cast its mapped view to that class.
     */
    @NonNull
    public final cn.cynovia.driver.widget.MySpringView springView;

    /**
     * Last value passed to setViewmodel, read back by getViewmodel.
     */
    @Bindable
    protected cn.cynovia.driver.viewmodels.NewsListFragmentVM mViewmodel;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this order.
     */
    protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.constraint.ConstraintLayout newsEmptyFrame, android.widget.ImageView newsEmptyImg, android.widget.TextView newsEmptyText, android.support.v7.widget.RecyclerView rv, cn.cynovia.driver.widget.MySpringView springView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsEmptyFrame = newsEmptyFrame;
        this.newsEmptyImg = newsEmptyImg;
        this.newsEmptyText = newsEmptyText;
        this.rv = rv;
        this.springView = springView;
    }

    public abstract void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.NewsListFragmentVM Viewmodel);

    @Nullable
    public cn.cynovia.driver.viewmodels.NewsListFragmentVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal is generic.
        return (FragmentNewsListBinding)ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (FragmentNewsListBinding)ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, passing the fragment_news_list layout id to the base class.
        return (FragmentNewsListBinding)bind(bindingComponent, view, R.layout.fragment_news_list);
    }
}
