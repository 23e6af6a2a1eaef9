/*
 * Abstract binding for one news list row. It holds six view references and two bindable variables,
 * a NewsBean record and a click listener, behind getters, while the concrete subclass supplies the
 * setters that mark the row dirty. Static inflate methods create a new row from
 * R.layout.item_news_list and bind wraps an existing one; the shorter overloads fill in the
 * default binding component. The view fields are final and set once in the constructor, so after
 * inflation callers read them directly.
 */
package cn.cynovia.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public abstract class ItemNewsListBinding extends ViewDataBinding {
    protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line
        , android.widget.TextView newsContent
        , android.widget.TextView newsTime
        , android.widget.TextView newsTitle
        , android.widget.TextView plateNumber
        , android.widget.ImageView redPointImg
        ) {
        // View fields are assigned only after the superclass constructor returns and never change
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.line = line;
        this.newsContent = newsContent;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
        this.plateNumber = plateNumber;
        this.redPointImg = redPointImg;
    }
    /**
     * An implementation must store the record and schedule a rebind; getItem returns the last
     * stored value, not what the views currently show.
     */
    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.NewsBean Item);
    @Nullable
    public cn.cynovia.driver.data.responsebody.NewsBean getItem() {
        return mItem;
    }
    @Bindable
    protected cn.cynovia.driver.data.responsebody.NewsBean mItem;
    /**
     * Same contract as setItem: store the listener, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Holds the listener most recently given to setClickListener; the subclass applies it to a
     * view on the next binding pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView newsContent;
    @NonNull
    public final android.widget.TextView newsTime;
    @NonNull
    public final android.widget.TextView newsTitle;
    @NonNull
    public final android.widget.TextView plateNumber;
    @NonNull
    public final android.widget.ImageView redPointImg;
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; attachToRoot decides whether the row is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the row comes back detached, so its XML layout parameters are not applied
        // until it is added somewhere.
        return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewsListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being a root of the news row layout.
        return (ItemNewsListBinding)bind(bindingComponent, view, R.layout.item_news_list);
    }
}
