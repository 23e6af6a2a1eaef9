/*
 * Base type for a top bar layout with a back ImageView inside its own ConstraintLayout, a
 * right-side TextView and a title TextView, plus one bindable variable, the title string. getTitle
 * returns the stored string, and setTitle is left abstract for the subclass to store the title and
 * schedule a rebind. The static inflate and bind overloads load layout_top_module or attach to an
 * existing view, and the plain forms use DataBindingUtil's default component.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public abstract class LayoutTopModuleBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView back;
    public final ConstraintLayout backView;
    public final android.widget.TextView rightTv;
    public final android.widget.TextView topTitle;
    /**
     * Holds whatever setTitle last stored, and is null until then. Reading it through getTitle
     * does not read the text topTitle currently shows.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected LayoutTopModuleBinding(Object bindingComponent, View root,
        int localFieldCount, android.widget.ImageView back,
        ConstraintLayout backView, android.widget.TextView rightTv,
        android.widget.TextView topTitle) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.backView = backView;
        this.rightTv = rightTv;
        this.topTitle = topTitle;
    }

    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(java.lang.String title);

    public static LayoutTopModuleBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTopModuleBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (LayoutTopModuleBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.layout_top_module, root, attachToRoot, bindingComponent);
    }
    public static LayoutTopModuleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTopModuleBinding inflate(android.view.LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is passed, so the bar is created detached. For a top bar already in the view
        // hierarchy, bind on its root view reuses that view instead of creating a new one.
        return (LayoutTopModuleBinding) ViewDataBinding.inflateInternal(inflater, cn.cynovia.driver.R.layout.layout_top_module, null, false, bindingComponent);
    }
    public static LayoutTopModuleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTopModuleBinding bind(android.view.View view,
            Object bindingComponent) {
        return (LayoutTopModuleBinding) bind(bindingComponent, view, cn.cynovia.driver.R.layout.layout_top_module);
    }
}
