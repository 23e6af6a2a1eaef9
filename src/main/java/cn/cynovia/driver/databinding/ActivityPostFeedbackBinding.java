/*
 * Declares the typed binding for the post feedback layout. It exposes 18 views as public final
 * fields, plus a bindable FeedbackDetailActivityVM slot and static inflate and bind factories. The
 * constructor simply stores each view it receives. The subclass decides which layout slot feeds
 * which parameter, so parameter order here must stay in step with its casts. Every factory targets
 * R.layout.activity_post_feedback and casts the result to this type.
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

import cn.cynovia.driver.viewmodels.FeedbackDetailActivityVM;

public abstract class ActivityPostFeedbackBinding extends ViewDataBinding {

    /**
     * Only the subclass's setViewmodel writes it, and it stays null until that call.
     */
    @Bindable
    protected FeedbackDetailActivityVM mViewmodel;
    @NonNull
    public final android.widget.TextView arrowRight;
    @NonNull
    public final android.support.constraint.ConstraintLayout fbCategoryCL;
    @NonNull
    public final android.widget.ImageView fbCategoryIcon;
    @NonNull
    public final android.widget.TextView fbCategoryTv;
    @NonNull
    public final android.widget.TextView fbCategoryVlaue;
    @NonNull
    public final cn.cynovia.driver.widget.TopModule fbDetailTopModule;
    @NonNull
    public final android.widget.ImageView fbImg1;
    @NonNull
    public final android.widget.ImageView fbImg2;
    @NonNull
    public final android.widget.ImageView fbImg3;
    @NonNull
    public final android.widget.Button feedbackBtn;
    @NonNull
    public final android.widget.EditText feedbackContentEt;
    @NonNull
    public final android.widget.TextView limitTv;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.support.constraint.ConstraintLayout theLocationCL;
    @NonNull
    public final android.widget.ImageView theLocationIcon;
    @NonNull
    public final android.widget.TextView theLocationTv;

    /**
     * The 18 view parameters come in alphabetical name order. ActivityPostFeedbackBindingImpl
     * passes its mapped slots in that same order, so adding or reordering a view here means
     * changing its cast list too.
     */
    protected ActivityPostFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView arrowRight
        , android.support.constraint.ConstraintLayout fbCategoryCL
        , android.widget.ImageView fbCategoryIcon
        , android.widget.TextView fbCategoryTv
        , android.widget.TextView fbCategoryVlaue
        , cn.cynovia.driver.widget.TopModule fbDetailTopModule
        , android.widget.ImageView fbImg1
        , android.widget.ImageView fbImg2
        , android.widget.ImageView fbImg3
        , android.widget.Button feedbackBtn
        , android.widget.EditText feedbackContentEt
        , android.widget.TextView limitTv
        , android.view.View line1
        , android.view.View line2
        , android.view.View line3
        , android.support.constraint.ConstraintLayout theLocationCL
        , android.widget.ImageView theLocationIcon
        , android.widget.TextView theLocationTv
        ) {
        // The base class receives the local field count. The Impl passes 0 because the layout
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.fbCategoryCL = fbCategoryCL;
        this.fbCategoryIcon = fbCategoryIcon;
        this.fbCategoryTv = fbCategoryTv;
        this.fbCategoryVlaue = fbCategoryVlaue;
        this.fbDetailTopModule = fbDetailTopModule;
        this.fbImg1 = fbImg1;
        this.fbImg2 = fbImg2;
        this.fbImg3 = fbImg3;
        this.feedbackBtn = feedbackBtn;
        this.feedbackContentEt = feedbackContentEt;
        this.limitTv = limitTv;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.theLocationCL = theLocationCL;
        this.theLocationIcon = theLocationIcon;
        this.theLocationTv = theLocationTv;
    }

    /**
     * Returns whatever setViewmodel last stored, which may be null.
     */
    public FeedbackDetailActivityVM getViewmodel() {
        return mViewmodel;
    }

    /**
     * The Impl only stores the reference: it sets no dirty flag and requests no rebind.
     */
    public abstract void setViewmodel(@Nullable FeedbackDetailActivityVM viewmodel);

    @NonNull
    public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return (ActivityPostFeedbackBinding)inflateInternal(inflater, cn.cynovia.driver.R.layout.activity_post_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root view is not attached anywhere.
        return (ActivityPostFeedbackBinding)inflateInternal(inflater, cn.cynovia.driver.R.layout.activity_post_feedback, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPostFeedbackBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to the existing view tree rather than inflating a new one.
        return (ActivityPostFeedbackBinding)bind(bindingComponent, view, cn.cynovia.driver.R.layout.activity_post_feedback);
    }
}
