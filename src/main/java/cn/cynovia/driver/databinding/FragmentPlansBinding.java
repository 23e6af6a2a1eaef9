/*
 * Declares the view fields and factory methods for the fragment_plans layout: an empty frame, an
 * empty image, a RecyclerView and a spring view. It also holds the @Bindable viewmodel field that
 * a concrete subclass fills through setViewmodel. The inflate and bind overloads supply
 * DataBindingUtil's default component when none is given, then delegate to ViewDataBinding, which
 * builds the binding for this layout.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.cynovia.driver.viewmodels.PlansFragmentVM;

public abstract class FragmentPlansBinding extends ViewDataBinding {

    /**
     * Stays null until setViewmodel is called; getViewmodel returns it unchanged.
     */
    @Bindable
    protected PlansFragmentVM mViewmodel;
    @NonNull
    public final android.support.constraint.ConstraintLayout emptyFrame;
    @NonNull
    public final android.widget.ImageView emptyImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView plansRv;
    @NonNull
    public final cn.cynovia.driver.widget.SpringWithoutFooterView springView;

    /**
     * The views arrive already cast by the subclass from its bindings array; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected FragmentPlansBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout emptyFrame
        , android.widget.ImageView emptyImg
        , android.support.v7.widget.RecyclerView plansRv
        , cn.cynovia.driver.widget.SpringWithoutFooterView springView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFrame = emptyFrame;
        this.emptyImg = emptyImg;
        this.plansRv = plansRv;
        this.springView = springView;
    }
    public abstract void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.PlansFragmentVM Viewmodel);
    @Nullable
    public cn.cynovia.driver.viewmodels.PlansFragmentVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentPlansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one, so the layout id appears only in the
        // deprecated variants.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPlansBinding)ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.fragment_plans, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlansBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (FragmentPlansBinding)ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.fragment_plans, null, false, component);
    }
    @NonNull
    public static FragmentPlansBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlansBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind looks up the binding for an already inflated view with the fragment_plans layout
        // id, and the result is cast to this type.
        return (FragmentPlansBinding)bind(component, view, cn.cynovia.driver.R.layout.fragment_plans);
    }
}
