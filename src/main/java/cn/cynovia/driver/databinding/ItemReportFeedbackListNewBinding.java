/*
 * Abstract binding for the feedback-list row layout. It holds public references to the layout's
 * twelve views: text views, an ImageView, a plain View, a CycleViewPager and the ConstraintLayout
 * plansTopCL. Static inflate and bind entry points create or attach the concrete binding for that
 * layout. It declares no @Bindable variables.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.views.CycleViewPager;

public abstract class ItemReportFeedbackListNewBinding extends ViewDataBinding {

    public final TextView addressTv;
    public final TextView contentTv;
    public final CycleViewPager cycleView;
    public final TextView dateContentTv;
    public final TextView dateTv;
    public final ImageView imageView27;
    public final View lineView;
    public final TextView noteContentTv;
    public final ConstraintLayout plansTopCL;
    public final TextView stateTv;
    public final TextView typeContentTv;
    public final TextView typeTv;

    /**
     * The subclass passes the views in parameter order; each one is stored once in a final field.
     */
    protected ItemReportFeedbackListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressTv, TextView contentTv, CycleViewPager cycleView, TextView dateContentTv, TextView dateTv, ImageView imageView27, View lineView, TextView noteContentTv, ConstraintLayout plansTopCL, TextView stateTv, TextView typeContentTv, TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.contentTv = contentTv;
        this.cycleView = cycleView;
        this.dateContentTv = dateContentTv;
        this.dateTv = dateTv;
        this.imageView27 = imageView27;
        this.lineView = lineView;
        this.noteContentTv = noteContentTv;
        this.plansTopCL = plansTopCL;
        this.stateTv = stateTv;
        this.typeContentTv = typeContentTv;
        this.typeTv = typeTv;
    }

    /**
     * Delegates using DataBindingUtil's default component.
     */
    public static ItemReportFeedbackListNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportFeedbackListNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast assumes this exact
        // layout resource, so the id must stay item_report_feedback_list_new.
        return (ItemReportFeedbackListNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_feedback_list_new, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is not attached and the caller must add it.
     */
    public static ItemReportFeedbackListNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportFeedbackListNewBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemReportFeedbackListNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_feedback_list_new, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ItemReportFeedbackListNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportFeedbackListNewBinding bind(View view, Object component) {
        // Hands the component, view and layout id to the base class's bind.
        return (ItemReportFeedbackListNewBinding) bind(component, view, R.layout.item_report_feedback_list_new);
    }
}
