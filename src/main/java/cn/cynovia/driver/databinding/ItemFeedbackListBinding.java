/*
 * Declares the binding for the item_feedback_list layout. It holds final references to seven views
 * and two bindable variables, a FeedbackBean item and a click listener, whose setters a subclass
 * implements. The static inflate and bind methods create the binding or attach it to an existing
 * view through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package cn.cynovia.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import cn.cynovia.driver.R;

public abstract class ItemFeedbackListBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected cn.cynovia.driver.data.responsebody.FeedbackBean mItem;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.TextView itemFbContent;
    @NonNull
    public final android.widget.TextView itemFbLocation;
    @NonNull
    public final android.widget.TextView itemFbState;
    @NonNull
    public final android.widget.TextView itemFbTime;
    @NonNull
    public final android.widget.TextView itemFbTitle;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.ImageView locationIcon;

    /**
     * The views come in already located by the subclass. localFieldCount tells ViewDataBinding how
     * many observable fields it must watch.
     */
    protected ItemFeedbackListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView itemFbContent
        , android.widget.TextView itemFbLocation
        , android.widget.TextView itemFbState
        , android.widget.TextView itemFbTime
        , android.widget.TextView itemFbTitle
        , android.view.View line1
        , android.widget.ImageView locationIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemFbContent = itemFbContent;
        this.itemFbLocation = itemFbLocation;
        this.itemFbState = itemFbState;
        this.itemFbTime = itemFbTime;
        this.itemFbTitle = itemFbTitle;
        this.line1 = line1;
        this.locationIcon = locationIcon;
    }
    /**
     * Implementations are expected to store the value and schedule a rebind, so the views update
     * on the next binding pass.
     */
    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.FeedbackBean Item);
    @Nullable
    public cn.cynovia.driver.data.responsebody.FeedbackBean getItem() {
        return mItem;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout, adds it to root only when attachToRoot is true, and casts the
        // result.
        return (ItemFeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedbackListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and does not attach it, so the caller must place the
        // returned root itself.
        return (ItemFeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_list, null, false, component);
    }
    @NonNull
    public static ItemFeedbackListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedbackListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (ItemFeedbackListBinding)bind(component, view, R.layout.item_feedback_list);
    }
}
