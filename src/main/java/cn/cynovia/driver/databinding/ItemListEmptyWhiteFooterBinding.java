/*
 * Typed entry points for the white empty-list footer layout, which has no variables or named
 * views. inflate creates the hierarchy from R.layout.item_list_empty_white_footer, either under a
 * given parent or detached, and bind wraps an existing view. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public abstract class ItemListEmptyWhiteFooterBinding extends ViewDataBinding {
    protected ItemListEmptyWhiteFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The caller's local field count is forwarded as is; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static ItemListEmptyWhiteFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new root to the parent; false uses the parent only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListEmptyWhiteFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListEmptyWhiteFooterBinding>inflateInternal(inflater, R.layout.item_list_empty_white_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListEmptyWhiteFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListEmptyWhiteFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a root that is not attached and has no parent layout
        // parameters yet.
        return ViewDataBinding.<ItemListEmptyWhiteFooterBinding>inflateInternal(inflater, R.layout.item_list_empty_white_footer, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListEmptyWhiteFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListEmptyWhiteFooterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view comes from this footer layout.
        return (ItemListEmptyWhiteFooterBinding)bind(bindingComponent, view, R.layout.item_list_empty_white_footer);
    }
}
