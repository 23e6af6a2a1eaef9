/*
 * Declares the typed view fields and the viewmodel slot for the app-info layout, and leaves the
 * viewmodel setter abstract for the subclass. The static inflate and bind methods pass the
 * activity_app_info layout id and the default binding component to ViewDataBinding, which returns
 * the concrete binding for that layout. Callers then hand it a viewmodel through setViewmodel, and
 * the subclass turns that into a rebind of the radio group.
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

/** Base class for activity_app_info: the host switch, three radio buttons bound to the viewmodel's hostId. */
public abstract class ActivityAppInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton emvDevelop;
    @NonNull
    public final android.widget.RadioButton emvProduct;
    @NonNull
    public final android.widget.RadioButton emvTest;
    @NonNull
    public final android.widget.RadioGroup rgHost;
    @NonNull
    public final cn.cynovia.driver.widget.TopModule top;
    @NonNull
    public final android.widget.TextView tvHostNow;
    /**
     * Only the subclass setter writes this field. getViewmodel returns it as stored and does not
     * request a rebind.
     */
    @Bindable
    protected cn.cynovia.driver.viewmodels.AppinfoActivityVM mViewmodel;

    /**
     * Each view argument arrives already cast from a slot in the subclass's bindings array. The
     * parameter order here and the slot casts there must stay in step, or a view lands in the
     * wrong field.
     */
    protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RadioButton emvDevelop, android.widget.RadioButton emvProduct,
            android.widget.RadioButton emvTest, android.widget.RadioGroup rgHost,
            cn.cynovia.driver.widget.TopModule top, android.widget.TextView tvHostNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emvDevelop = emvDevelop;
        this.emvProduct = emvProduct;
        this.emvTest = emvTest;
        this.rgHost = rgHost;
        this.top = top;
        this.tvHostNow = tvHostNow;
    }

    /**
     * The subclass stores the value, sets its dirty bit, notifies observers of this bindable
     * property and requests a rebind.
     */
    public abstract void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.AppinfoActivityVM viewmodel);

    @Nullable
    public cn.cynovia.driver.viewmodels.AppinfoActivityVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that was inflated from activity_app_info. The result of the generic bind is
     * cast to this type.
     */
    public static ActivityAppInfoBinding bind(@NonNull View view) {
        return (ActivityAppInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_app_info);
    }
}
