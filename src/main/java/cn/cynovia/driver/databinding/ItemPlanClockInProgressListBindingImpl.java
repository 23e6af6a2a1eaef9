/*
 * Fills one clock-in row from a PunchNodeStart item and a shared click listener. setItem sets bit
 * 0x1, setClickListener sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears
 * the mask, derives the display values from the item, then applies only the groups whose bits are
 * set: 0x5 for item-driven content, 0x7 for the sign-in button and 0x6 for the station and time
 * listeners. The punched flag selects the button background, the button text, the icon and whether
 * the sign-in button takes clicks. An empty or null station name or time falls back to a string
 * resource.
 */
package cn.cynovia.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import cn.cynovia.driver.R;

/**
 * Clock-in row binding, bound as the start row is: a station label, placeholder fallbacks and a
 * line view coloured from a resource.
 */
public class ItemPlanClockInProgressListBindingImpl extends ItemPlanClockInProgressListBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills the slots only from the
     * layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlanClockInProgressListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 10 bound views, slots 0 to 9, cast by index in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPlanClockInProgressListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the item is not observed. The slot numbers are not in
        // parameter order, so each cast must match the base-class parameter in that position;
        // renumbered slots must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Drops the tags that mapBindings used to locate each bound view, the root included.
        this.btnBg.setTag(null);
        this.btnTv.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInBtn.setTag(null);
        this.stationSp.setTag(null);
        this.timeTV.setTag(null);
        this.title.setTag(null);
        this.lineView.setTag(null);
        this.topLineView.setTag(null);
        setRootTag(root);
        // The first pass then runs with bit 0x4, which every group test includes, so all views are
        // filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every test in executeBindings (0x7, 0x5, 0x6) contains 0x4, so assigning this
                // bit alone forces a complete rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = item, 1 = clickListener
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.PunchNodeStart) variable);
        }
        else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than item and clickListener return false, meaning this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns the 0x5 content group and the 0x7 sign-in group, but not the station and time
     * listeners.
     */
    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.PunchNodeStart Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns the 0x7 sign-in group and the 0x6 listener group. It leaves the item-driven
     * text and drawables alone.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing the item's own properties shows only after setItem
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during binding raise bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCONTENTNAME = null;
        java.lang.String itemCkDate = null;
        int itemCkDateLength = 0;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable btnBgGetContextGetDrawableR_drawable_shape_sign_in_btn_greyBtnBgGetContextGetDrawableR_drawable_bg_round_back_view_blue = null;
        int lineViewAndroidColorColorLine = 0;
        cn.cynovia.driver.data.responsebody.PunchNodeStart item = mItem;
        boolean itemIsPunched = false;
        boolean notItemIsPunched = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean itemCkDateLength0 = false;
        java.lang.String itemCONTENTNAMELength0ItemCONTENTNAMEStationSpGetResourcesGetStringR_string_departure_yard = null;
        int itemCONTENTNAMELength = 0;
        java.lang.String btnTvItemIsPunchedBtnTvAndroidResourcesGetStringR_string_has_comfirmedBtnTvAndroidResourcesGetStringR_string_comfirm = null;
        java.lang.String itemCkDateLength0ItemCkDateTimeTVGetResourcesGetStringR_string_departure_time = null;
        boolean itemCONTENTNAMELength0 = false;
        android.graphics.drawable.Drawable iconItemIsPunchedIconAndroidContentResExternalDrawableR_drawable_circle_dark_yellowIconAndroidContentResExternalDrawableR_drawable_circle_light_yellow = null;

        // 0x7 is any of the three bits. A listener-only change (0x2) enters here too, but skips
        // the item-field reads below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the name, date and station strings null, both lengths 0 and
                // isPunched false. The row therefore shows the fallback texts with the unpunched
                // button, icon and enabled state.
                if (item != null) {
                    // read item.CONTENT_NAME
                    itemCONTENTNAME = item.getCONTENT_NAME();
                    // read item.ckDate
                    itemCkDate = item.getCkDate();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.ckDate.length()
                itemCkDateLength = ((itemCkDate != null) ? (itemCkDate.length()) : (0));
                // read item.CONTENT_NAME.length()
                itemCONTENTNAMELength = ((itemCONTENTNAME != null) ? (itemCONTENTNAME.length()) : (0));


                // read item.ckDate.length() > 0
                itemCkDateLength0 = (itemCkDateLength) > (0);
                // read item.CONTENT_NAME.length() > 0
                itemCONTENTNAMELength0 = (itemCONTENTNAMELength) > (0);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemCkDateLength0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemCONTENTNAMELength0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }

                // isPunched is read on any bit, even 0x2 alone, because the sign-in group needs
                // the current punched state to decide whether the button is clickable.
                if (item != null) {
                    // read item.isPunched
                    itemIsPunched = item.isPunched();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsPunched) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsPunched) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The drawables, the colour and the button text are resolved only for item or full
                // changes. The colorLine lookup does not depend on the item, but it is still
                // reapplied with this group.
                if((dirtyFlags & 0x5L) != 0) {
                    // read item.isPunched ? @drawable/shape_sign_in_btn_grey : @drawable/bg_round_back_view_blue
                    btnBgGetContextGetDrawableR_drawable_shape_sign_in_btn_greyBtnBgGetContextGetDrawableR_drawable_bg_round_back_view_blue = ((itemIsPunched) ? (AppCompatResources.getDrawable(btnBg.getContext(), R.drawable.shape_sign_in_btn_grey)) : (AppCompatResources.getDrawable(btnBg.getContext(), R.drawable.bg_round_back_view_blue)));
                    // read @color/colorLine
                    lineViewAndroidColorColorLine = getColorFromResource(lineView, R.color.colorLine);
                    // read item.isPunched ? @drawable/circle_dark_yellow : @drawable/circle_light_yellow
                    iconItemIsPunchedIconAndroidContentResExternalDrawableR_drawable_circle_dark_yellowIconAndroidContentResExternalDrawableR_drawable_circle_light_yellow = AppCompatResources.getDrawable(icon.getContext(), ((itemIsPunched) ? (R.drawable.circle_dark_yellow) : (R.drawable.circle_light_yellow)));
                    // read item.isPunched ? @string/has_comfirmed : @string/comfirm
                    btnTvItemIsPunchedBtnTvAndroidResourcesGetStringR_string_has_comfirmedBtnTvAndroidResourcesGetStringR_string_comfirm = ((itemIsPunched) ? (btnTv.getResources().getString(R.string.has_comfirmed)) : (btnTv.getResources().getString(R.string.comfirm)));
                }
            // read !item.isPunched
            notItemIsPunched = !itemIsPunched;
        }
        // Each fallback picks the item's value only when its length is above 0. For example,
        // CONTENT_NAME "Depot A" is shown as is, and "" shows @string/departure_yard.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.ckDate.length() > 0 ? item.ckDate : @string/departure_time
                itemCkDateLength0ItemCkDateTimeTVGetResourcesGetStringR_string_departure_time = ((itemCkDateLength0) ? (itemCkDate) : (timeTV.getResources().getString(R.string.departure_time)));
                // read item.CONTENT_NAME.length() > 0 ? item.CONTENT_NAME : @string/departure_yard
                itemCONTENTNAMELength0ItemCONTENTNAMEStationSpGetResourcesGetStringR_string_departure_yard = ((itemCONTENTNAMELength0) ? (itemCONTENTNAME) : (stationSp.getResources().getString(R.string.departure_yard)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnBg, btnBgGetContextGetDrawableR_drawable_shape_sign_in_btn_greyBtnBgGetContextGetDrawableR_drawable_bg_round_back_view_blue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTv, btnTvItemIsPunchedBtnTvAndroidResourcesGetStringR_string_has_comfirmedBtnTvAndroidResourcesGetStringR_string_comfirm);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconItemIsPunchedIconAndroidContentResExternalDrawableR_drawable_circle_dark_yellowIconAndroidContentResExternalDrawableR_drawable_circle_light_yellow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stationSp, itemCONTENTNAMELength0ItemCONTENTNAMEStationSpGetResourcesGetStringR_string_departure_yard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, itemCkDateLength0ItemCkDateTimeTVGetResourcesGetStringR_string_departure_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
            // The resolved colour int is wrapped into a ColorDrawable so it can serve as the line
            // view's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.lineView, android.databinding.adapters.Converters.convertColorToDrawable(lineViewAndroidColorColorLine));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Attaches the listener and sets clickable to !isPunched, so a punched row's sign-in
            // button ignores taps even when a listener is set.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.signInBtn, clickListener, notItemIsPunched);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These two views take the listener whatever the punched state. A null listener
            // replaces any earlier one.
            this.stationSp.setOnClickListener(clickListener);
            this.timeTV.setOnClickListener(clickListener);
        }
    }
}
