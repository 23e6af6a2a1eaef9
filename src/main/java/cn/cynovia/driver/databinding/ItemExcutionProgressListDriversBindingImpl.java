/*
 * Concrete binding for the driver-node row. It records pending changes as bits: 0x1 for the item,
 * 0x2 for the click listener and 0x4 for a full invalidation. The masks 0x5, 0x6 and 0x7 therefore
 * mean "item or all", "listener or all" and "anything". Setters and invalidateAll only set bits
 * and request a rebind. executeBindings takes and clears the bits under the object lock, then
 * derives texts, drawables and clickability from the item's punched state.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemExcutionProgressListDriversBindingImpl extends ItemExcutionProgressListDriversBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only lineVertical view to slot 8 of the nine-slot array filled by
        // mapBindings. Slots 0 to 7 are found through binding tags and reach the superclass
        // constructor by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineVertical, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemExcutionProgressListDriversBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass parameters: for example, slot 4 becomes btnBg and slot
     * 2 becomes title. A wrong index binds a view to the wrong data or fails the cast.
     */
    private ItemExcutionProgressListDriversBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.btnBg.setTag(null);
        this.btnTv.setTag(null);
        this.driverSp.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInBtn.setTag(null);
        this.timeTV.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. It also replaces the all-ones value from the
                // field initialiser, and 0x4 alone already satisfies every mask.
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
        // Dispatches on the variable id: 2 for the item, 1 for the click listener. Any other id
        // returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.PunchNodeDrivers) variable);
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
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.PunchNodeDrivers Item) {
        this.mItem = Item;
        synchronized(this) {
            // Synchronised because executeBindings reads and clears the same flags. Marking after
            // storing mItem guarantees that the next pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during binding then sets its bit
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.PunchNodeDrivers item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String timeTVCkDate = null;
        android.graphics.drawable.Drawable isPunchedBtnBgAndroidxAppcompatContentResResColorsBtnGreyItemIsPunchedBtnYellowAndroidxAppcompatContentResResColorsBtnYellow = null;
        java.lang.String isPunchedBtnTvIsPunchedComfirmText = null;
        android.graphics.drawable.Drawable isPunchedIconAndroidxAppcompatContentResContextGetDrawableIconContextIsPunchedCircleDarkYellowInt = null;
        boolean nameJavaLangObjectNullJavaLangStringEmpty = false;
        boolean isPunched = false;
        java.lang.String nameJavaLangObjectNullTrue = null;
        java.lang.String driverSpCONTENT_NAME = null;

        // With a null item, isPunched stays false. The row then shows the yellow button, the
        // comfirm text and the light circle, with null title, time and driver texts.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.ckDate
                    timeTVCkDate = item.getCkDate();
                    // read item.name
                    nameJavaLangObjectNullTrue = item.getName();
                    // read item.CONTENT_NAME
                    driverSpCONTENT_NAME = item.getCONTENT_NAME();
                }
            // isPunched is read even for a listener-only change (0x2), because signInBtn
            // clickability depends on it under mask 0x7.
            if (item != null) {
                // read item.punched
                isPunched = item.isPunched();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isPunched) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(isPunched) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }

                // read !item.punched
                nameJavaLangObjectNullJavaLangStringEmpty = !isPunched;
            // Example: when isPunched() is true, the row gets the grey button shape, the
            // has_comfirmed text and the dark yellow circle. When it is false, it gets the yellow
            // shape, comfirm and the light circle.
            if((dirtyFlags & 0x5L) != 0) {
                // read isPunched ? @drawable/shape_sign_in_btn_grey : @drawable/shape_sign_in_btn_yellow
                isPunchedBtnBgAndroidxAppcompatContentResResColorsBtnGreyItemIsPunchedBtnYellowAndroidxAppcompatContentResResColorsBtnYellow = ((isPunched) ? (AppCompatResources.getDrawable(btnBg.getContext(), R.drawable.shape_sign_in_btn_grey)) : (AppCompatResources.getDrawable(btnBg.getContext(), R.drawable.shape_sign_in_btn_yellow)));
                // read isPunched ? @string/has_comfirmed : @string/comfirm
                isPunchedBtnTvIsPunchedComfirmText = (isPunched) ? (btnTv.getResources().getString(R.string.has_comfirmed)) : (btnTv.getResources().getString(R.string.comfirm));
                // read isPunched ? @drawable/circle_dark_yellow : @drawable/circle_light_yellow
                isPunchedIconAndroidxAppcompatContentResContextGetDrawableIconContextIsPunchedCircleDarkYellowInt = ((isPunched) ? (AppCompatResources.getDrawable(icon.getContext(), R.drawable.circle_dark_yellow)) : (AppCompatResources.getDrawable(icon.getContext(), R.drawable.circle_light_yellow)));
            }
        }
        // Item-derived views are written only when the item changed or after invalidateAll, never
        // on a listener-only change.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.btnBg, isPunchedBtnBgAndroidxAppcompatContentResResColorsBtnGreyItemIsPunchedBtnYellowAndroidxAppcompatContentResResColorsBtnYellow);
            TextViewBindingAdapter.setText(this.btnTv, isPunchedBtnTvIsPunchedComfirmText);
            TextViewBindingAdapter.setText(this.driverSp, driverSpCONTENT_NAME);
            ImageViewBindingAdapter.setImageDrawable(this.icon, isPunchedIconAndroidxAppcompatContentResContextGetDrawableIconContextIsPunchedCircleDarkYellowInt);
            TextViewBindingAdapter.setText(this.timeTV, timeTVCkDate);
            TextViewBindingAdapter.setText(this.title, nameJavaLangObjectNullTrue);
        }
        // driverSp and timeTV receive the shared listener with no clickability rule, unlike
        // signInBtn.
        if ((dirtyFlags & 0x6L) != 0) {
            this.driverSp.setOnClickListener(clickListener);
            this.timeTV.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the sign-in button is only clickable while the node is not punched
            ViewBindingAdapter.setOnClick(this.signInBtn, clickListener, nameJavaLangObjectNullJavaLangStringEmpty);
        }
    }

    /**
     * Returns false because this binding observes no fields (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
