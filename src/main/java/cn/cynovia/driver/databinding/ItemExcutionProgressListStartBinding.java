/*
 * Declares the binding for the item_excution_progress_list_start layout. It holds final references
 * to eight views of that layout and two bindable variables, a PunchNodeStart item and a click
 * listener. Subclasses implement the setters, and the getters return the stored fields. The static
 * inflate and bind methods create the binding or attach it to an existing view through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed in.
 */
package cn.cynovia.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import cn.cynovia.driver.R;

public abstract class ItemExcutionProgressListStartBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected cn.cynovia.driver.data.responsebody.PunchNodeStart mItem;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.ImageView btnBg;
    @NonNull
    public final android.widget.TextView btnTv;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.FrameLayout signInBtn;
    @NonNull
    public final android.widget.TextView stationSp;
    @NonNull
    public final android.widget.TextView timeTV;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View view10;

    /**
     * The views arrive already located by the subclass. localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected ItemExcutionProgressListStartBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView btnBg
        , android.widget.TextView btnTv
        , android.widget.ImageView icon
        , android.widget.FrameLayout signInBtn
        , android.widget.TextView stationSp
        , android.widget.TextView timeTV
        , android.widget.TextView title
        , android.view.View view10
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBg = btnBg;
        this.btnTv = btnTv;
        this.icon = icon;
        this.signInBtn = signInBtn;
        this.stationSp = stationSp;
        this.timeTV = timeTV;
        this.title = title;
        this.view10 = view10;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable cn.cynovia.driver.data.responsebody.PunchNodeStart Item);
    @Nullable
    public cn.cynovia.driver.data.responsebody.PunchNodeStart getItem() {
        return mItem;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemExcutionProgressListStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExcutionProgressListStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and casts the result. If attachToRoot is true, the inflated view is
        // also added to root.
        return (ItemExcutionProgressListStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_excution_progress_list_start, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExcutionProgressListStartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExcutionProgressListStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemExcutionProgressListStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_excution_progress_list_start, null, false, component);
    }
    @NonNull
    public static ItemExcutionProgressListStartBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExcutionProgressListStartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from this layout instead of inflating a new
        // one.
        return (ItemExcutionProgressListStartBinding)bind(component, view, R.layout.item_excution_progress_list_start);
    }
}
