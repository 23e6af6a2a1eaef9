/*
 * Binds one progress-list row to a PunchNode item and a click listener. Each setter records a
 * dirty bit and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads the item's name, check date and punched state, and pushes text, drawables and
 * listeners onto the views. The punched state picks every visual variant and also decides whether
 * the sign-in button accepts clicks. Bit 0x1 marks the item, 0x2 the listener and 0x4 a full
 * refresh, so the masks 0x5, 0x6 and 0x7 choose which views an update touches.
 */
package cn.cynovia.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemExcutionProgressListProgressBindingImpl extends ItemExcutionProgressListProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // lineVertical is located by its id and stored at slot 7 of the eight-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineVertical, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemExcutionProgressListProgressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root ConstraintLayout, 1 to 6 are the bound views
        // and 7 is the vertical line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExcutionProgressListProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.btnBg.setTag(null);
        this.btnTv.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInBtn.setTag(null);
        this.timeTV.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views, even if no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the setters and executeBindings from losing each other's updates to
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter or invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 2 = item, 1 = clickListener
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.PunchNode) variable);
        }
        else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.PunchNode Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the texts, the drawables and the sign-in
            // button's clickable state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it here, so several setter calls can be
        // folded into one pass.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the listeners on signInBtn and timeTV, not the texts or
            // drawables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields (its local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then clears the shared bits, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCkDate = null;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable btnBgGetContextGetDrawableR_drawable_shape_sign_in_btn_greyBtnBgGetContextGetDrawableR_drawable_bg_round_back_view_blue = null;
        // Reads the fields once. With a null item the strings stay null and itemIsPunched stays
        // false.
        cn.cynovia.driver.data.responsebody.PunchNode item = mItem;
        boolean itemIsPunched = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean notItemIsPunched = false;
        java.lang.String btnTvItemIsPunchedBtnTvAndroidResourcesGetStringR_string_has_comfirmedBtnTvAndroidResourcesGetStringR_string_comfirm = null;
        android.graphics.drawable.Drawable iconItemIsPunchedIconAndroidContentResExternalDrawableR_drawable_circle_dark_yellowIconAndroidContentResExternalDrawableR_drawable_circle_light_yellow = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.ckDate
                    itemCkDate = item.getCkDate();
                    // read item.name
                    itemName = item.getName();
                }
            }

                // Reads the punched state whenever any bit is set, even for a listener-only
                // change, because the sign-in button's clickable flag depends on it.
                if (item != null) {
                    // read item.isPunched
                    itemIsPunched = item.isPunched();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsPunched) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // For example, isPunched true gives a grey button background, a dark yellow icon
                // and has_comfirmed. False, or a null item, gives the blue background, a light
                // yellow icon and comfirm.
                if((dirtyFlags & 0x5L) != 0) {
                    // read item.isPunched ? @drawable/shape_sign_in_btn_grey : @drawable/bg_round_back_view_blue
                    btnBgGetContextGetDrawableR_drawable_shape_sign_in_btn_greyBtnBgGetContextGetDrawableR_drawable_bg_round_back_view_blue = AppCompatResources.getDrawable(btnBg.getContext(), ((itemIsPunched) ? (R.drawable.shape_sign_in_btn_grey) : (R.drawable.bg_round_back_view_blue)));
                    // read item.isPunched ? @drawable/circle_dark_yellow : @drawable/circle_light_yellow
                    iconItemIsPunchedIconAndroidContentResExternalDrawableR_drawable_circle_dark_yellowIconAndroidContentResExternalDrawableR_drawable_circle_light_yellow = ((itemIsPunched) ? (AppCompatResources.getDrawable(icon.getContext(), R.drawable.circle_dark_yellow)) : (AppCompatResources.getDrawable(icon.getContext(), R.drawable.circle_light_yellow)));
                    // read item.isPunched ? @string/has_comfirmed : @string/comfirm
                    btnTvItemIsPunchedBtnTvAndroidResourcesGetStringR_string_has_comfirmedBtnTvAndroidResourcesGetStringR_string_comfirm = ((itemIsPunched) ? (btnTv.getResources().getString(R.string.has_comfirmed)) : (btnTv.getResources().getString(R.string.comfirm)));
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemIsPunched) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read !item.isPunched
            notItemIsPunched = !itemIsPunched;
        }
        // Runs only when the item changed or on a full refresh. A listener-only change leaves
        // these views as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnBg, btnBgGetContextGetDrawableR_drawable_shape_sign_in_btn_greyBtnBgGetContextGetDrawableR_drawable_bg_round_back_view_blue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTv, btnTvItemIsPunchedBtnTvAndroidResourcesGetStringR_string_has_comfirmedBtnTvAndroidResourcesGetStringR_string_comfirm);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconItemIsPunchedIconAndroidContentResExternalDrawableR_drawable_circle_dark_yellowIconAndroidContentResExternalDrawableR_drawable_circle_light_yellow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, itemCkDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setOnClick installs the listener and makes the button clickable only when the item
            // is not punched, so a punched row's button ignores taps.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.signInBtn, clickListener, notItemIsPunched);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // timeTV gets the same listener whatever the punched state, and this is reapplied only
            // when the listener changed or on a full refresh.
            this.timeTV.setOnClickListener(clickListener);
        }
    }
}
