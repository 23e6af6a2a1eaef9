/*
 * Declares the login screen's binding type for the activity_login layout. It holds references to
 * four of the layout's views in public final fields, and its static factories either inflate the
 * layout or bind an existing view to it. A concrete subclass supplies the view references through
 * the protected constructor.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.cynovia.driver.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , Button newLoginBtn
        , EditText passwdET
        , EditText phoneET
        ) {
        // _localFieldCount is the number of observables the subclass watches; it is passed
        // straight to the base class.
        super( _bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.newLoginBtn = newLoginBtn;
        this.passwdET = passwdET;
        this.phoneET = phoneET;
    }
    //variables
    public final ImageView icon;
    public final Button newLoginBtn;
    public final EditText passwdET;
    public final EditText phoneET;

    //Binding Inflations
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_login instead of inflating a new one.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
