/*
 * Declares the home page layout's binding type, which exposes a single RecyclerView field and no
 * data variables. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and pass the frament_home_page layout id to ViewDataBinding, which
 * returns the binding cast to this type.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FramentHomePageBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView homePageRecyclerView;

    /**
     * The RecyclerView is handed in already located by the subclass; _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected FramentHomePageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView homePageRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePageRecyclerView = homePageRecyclerView;
    }
    @NonNull
    public static FramentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; the deprecated overload does
        // the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FramentHomePageBinding)ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.frament_home_page, root, attachToRoot, component);
    }
    @NonNull
    public static FramentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramentHomePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller attaches the returned root view.
        return (FramentHomePageBinding)ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.frament_home_page, null, false, component);
    }
    @NonNull
    public static FramentHomePageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FramentHomePageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from frament_home_page and casts the binding to this type.
        return (FramentHomePageBinding)bind(component, view, cn.cynovia.driver.R.layout.frament_home_page);
    }
}
