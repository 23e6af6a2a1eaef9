/*
 * Declares the views of the "mine" fragment layout and the MineFragmentVM it displays, plus static
 * factories that inflate or bind that layout. The fields hold views handed to the constructor by a
 * concrete subclass, which also supplies setViewmodel. Every inflate and bind overload ends in the
 * data binding base class with the fragment_mine layout; the overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor; the non-null annotation lets
     * callers use them without checks once a binding exists.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;

    @NonNull
    public final android.widget.TextView carrierValueTv;

    @NonNull
    public final android.support.v7.widget.CardView completeTransCard;

    @NonNull
    public final android.widget.TextView completeTransValue;

    @NonNull
    public final android.support.constraint.ConstraintLayout feedBackCL;

    @NonNull
    public final android.widget.ImageView feedBackIcon;

    @NonNull
    public final android.widget.TextView feedBackTv;

    @NonNull
    public final android.support.constraint.ConstraintLayout historyCL;

    @NonNull
    public final android.widget.ImageView historyIcon;

    @NonNull
    public final android.widget.TextView historyTv;

    /**
     * line, line1 and line2 are held as plain View references, with no widget-specific API.
     */
    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    @NonNull
    public final android.widget.ImageView mineTopImg;

    @NonNull
    public final android.support.constraint.ConstraintLayout modifyPwdCL;

    @NonNull
    public final android.widget.ImageView modifyPwdIcon;

    @NonNull
    public final android.widget.TextView modifyPwdTv;

    @NonNull
    public final android.widget.TextView unit;

    @NonNull
    public final android.widget.TextView userNameTv;

    @NonNull
    public final android.widget.TextView userPhoneTv;

    /**
     * Marked bindable so changes to it can be announced; subclasses store into it from
     * setViewmodel.
     */
    @Bindable
    protected cn.cynovia.driver.viewmodels.MineFragmentVM mViewmodel;

    /**
     * Subclasses must pass the views in this parameter order, since each is stored into the field
     * of the same name; _localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.TextView carrierValueTv, android.support.v7.widget.CardView completeTransCard, android.widget.TextView completeTransValue, android.support.constraint.ConstraintLayout feedBackCL, android.widget.ImageView feedBackIcon, android.widget.TextView feedBackTv, android.support.constraint.ConstraintLayout historyCL, android.widget.ImageView historyIcon, android.widget.TextView historyTv, android.view.View line, android.view.View line1, android.view.View line2, android.widget.ImageView mineTopImg, android.support.constraint.ConstraintLayout modifyPwdCL, android.widget.ImageView modifyPwdIcon, android.widget.TextView modifyPwdTv, android.widget.TextView unit, android.widget.TextView userNameTv, android.widget.TextView userPhoneTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.carrierValueTv = carrierValueTv;
        this.completeTransCard = completeTransCard;
        this.completeTransValue = completeTransValue;
        this.feedBackCL = feedBackCL;
        this.feedBackIcon = feedBackIcon;
        this.feedBackTv = feedBackTv;
        this.historyCL = historyCL;
        this.historyIcon = historyIcon;
        this.historyTv = historyTv;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.mineTopImg = mineTopImg;
        this.modifyPwdCL = modifyPwdCL;
        this.modifyPwdIcon = modifyPwdIcon;
        this.modifyPwdTv = modifyPwdTv;
        this.unit = unit;
        this.userNameTv = userNameTv;
        this.userPhoneTv = userPhoneTv;
    }

    /**
     * Implementations decide whether setting the view model marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.MineFragmentVM Viewmodel);

    @Nullable
    public cn.cynovia.driver.viewmodels.MineFragmentVM getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal is generic over any binding type.
        return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated without a parent and not
        // attached anywhere.
        return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call receives the fragment_mine layout id together with the view and
        // component.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
