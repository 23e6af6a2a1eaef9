/*
 * Abstract binding for a clock-in progress row driven by a PunchNodeStart record and a click
 * listener. It keeps nine view references, among them the signInBtn frame, the btnBg image, the
 * btnTv, stationSp, timeTV and title texts and two line views, all assigned once in the
 * constructor. The setters for both variables are abstract; the getters return protected @Bindable
 * fields that the subclass writes. Static inflate and bind methods create or wrap
 * R.layout.item_plan_clock_in_progress_list, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public abstract class ItemPlanClockInProgressListBinding extends ViewDataBinding {
    protected ItemPlanClockInProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBg
        , android.widget.TextView btnTv
        , android.widget.ImageView icon
        , android.view.View lineView
        , android.widget.FrameLayout signInBtn
        , android.widget.TextView stationSp
        , android.widget.TextView timeTV
        , android.widget.TextView title
        , android.view.View topLineView
        ) {
        // The view fields are filled after the superclass constructor returns and are final from
        // then on.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnBg = btnBg;
        this.btnTv = btnTv;
        this.icon = icon;
        this.lineView = lineView;
        this.signInBtn = signInBtn;
        this.stationSp = stationSp;
        this.timeTV = timeTV;
        this.title = title;
        this.topLineView = topLineView;
    }
    /**
     * An implementation must store the record and schedule a rebind; getItem only returns the last
     * stored value.
     */
    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.PunchNodeStart Item);
    @Nullable
    public cn.cynovia.driver.data.responsebody.PunchNodeStart getItem() {
        return mItem;
    }
    @Bindable
    protected cn.cynovia.driver.data.responsebody.PunchNodeStart mItem;
    /**
     * Same contract for the listener: store it, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Holds the listener most recently passed to setClickListener; the subclass decides which view
     * receives it.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.ImageView btnBg;
    @NonNull
    public final android.widget.TextView btnTv;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.FrameLayout signInBtn;
    @NonNull
    public final android.widget.TextView stationSp;
    @NonNull
    public final android.widget.TextView timeTV;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View topLineView;
    @NonNull
    public static ItemPlanClockInProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; attachToRoot decides whether the new row is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanClockInProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPlanClockInProgressListBinding>inflateInternal(inflater, R.layout.item_plan_clock_in_progress_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanClockInProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanClockInProgressListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return a detached row whose XML layout parameters wait until a
        // caller adds it.
        return ViewDataBinding.<ItemPlanClockInProgressListBinding>inflateInternal(inflater, R.layout.item_plan_clock_in_progress_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlanClockInProgressListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanClockInProgressListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view comes from the clock-in progress row layout.
        return (ItemPlanClockInProgressListBinding)bind(bindingComponent, view, R.layout.item_plan_clock_in_progress_list);
    }
}
