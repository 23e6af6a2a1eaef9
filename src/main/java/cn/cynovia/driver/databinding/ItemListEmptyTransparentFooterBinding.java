/*
 * Typed entry points for the transparent empty-list footer layout, which exposes no variables or
 * named views. The inflate overloads build a new view hierarchy from
 * R.layout.item_list_empty_transparent_footer, while bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public abstract class ItemListEmptyTransparentFooterBinding extends ViewDataBinding {
    protected ItemListEmptyTransparentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count passes through unchanged; the implementation class supplies 0.
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static ItemListEmptyTransparentFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters for the new root; attachToRoot decides whether the
        // root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListEmptyTransparentFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemListEmptyTransparentFooterBinding>inflateInternal(inflater, R.layout.item_list_empty_transparent_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListEmptyTransparentFooterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListEmptyTransparentFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root whose XML layout parameters are not
        // applied until a caller adds it.
        return ViewDataBinding.<ItemListEmptyTransparentFooterBinding>inflateInternal(inflater, R.layout.item_list_empty_transparent_footer, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListEmptyTransparentFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListEmptyTransparentFooterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to this footer layout.
        return (ItemListEmptyTransparentFooterBinding)bind(bindingComponent, view, R.layout.item_list_empty_transparent_footer);
    }
}
