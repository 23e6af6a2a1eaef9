/*
 * Concrete binding for the end-node row. Bits 0x1 (item), 0x2 (listener) and 0x4 (invalidateAll)
 * record pending changes. Setters and invalidateAll set them and request a rebind; executeBindings
 * takes and clears them under the lock before writing views. When the item's ckDate or
 * CONTENT_NAME is null or empty, the time and station texts fall back to string resources. The
 * unpunched button uses the blue rounded background. signInBtn clickability follows the punched
 * state and is refreshed on any change.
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

public class ItemExcutionProgressListEndBindingImpl extends ItemExcutionProgressListEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 holds lineVertical, found by id. Slots 0 to 7 are tagged views, and mapBindings
        // fills all nine.
        sViewsWithIds.put(R.id.lineVertical, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemExcutionProgressListEndBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Index order differs from field order: stationSp is slot 7 and timeTV is slot 6. Swapping
     * them would show times in the station field.
     */
    private ItemExcutionProgressListEndBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnBg.setTag(null);
        this.btnTv.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInBtn.setTag(null);
        this.stationSp.setTag(null);
        this.timeTV.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x4, so the first pass sets all views. This includes the
        // fallback strings when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any bits already set become redundant because 0x4
                // satisfies every mask.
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
        // Id 2 routes to setItem and id 1 to setClickListener. Any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.PunchNodeEnd) variable);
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
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.PunchNodeEnd Item) {
        this.mItem = Item;
        synchronized(this) {
            // Locked because executeBindings clears these flags concurrently. The value is stored
            // first, so the pass that sees the bit also sees the new item.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear in one locked step. A change made during binding sets a fresh bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.PunchNodeEnd item = mItem;
        java.lang.String stationSpContentNameJavaLangStringEmptyStationSpResourcesGetStringStationInversionYard = null;
        java.lang.String timeTVCkDate = null;
        boolean contentNameLengthGreaterThan0 = false;
        java.lang.String nameJavaLangObjectNullTrue = null;
        android.graphics.drawable.Drawable isPunchedIconAndroidxAppcompatContentResContextGetDrawableIconContextIsPunchedCircleDarkYellowInt = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean timeTVCkDateLengthGreaterThan0 = false;
        android.graphics.drawable.Drawable isPunchedBtnBgDrawable = null;
        java.lang.String isPunchedBtnTvIsPunchedComfirmText = null;
        boolean isPunchedNotCkDateLengthGreaterThan0 = false;
        boolean isPunched = false;
        int contentNameLength = 0;
        int ckDateLength = 0;
        java.lang.String contentNameCONTENT_NAME = null;
        java.lang.String ckDateCkDate = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item-derived values are computed only under mask 0x5. On a listener-only change they
            // stay null, but the view writes below use the same mask and skip them.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.CONTENT_NAME
                    contentNameCONTENT_NAME = item.getCONTENT_NAME();
                    // read item.ckDate
                    ckDateCkDate = item.getCkDate();
                    // read item.name
                    nameJavaLangObjectNullTrue = item.getName();
                }

                // read (ckDate != null) ? (ckDate.length()) : (0)
                ckDateLength = ((ckDateCkDate) != (null)) ? (ckDateCkDate.length()) : (0);
                // read (CONTENT_NAME != null) ? (CONTENT_NAME.length()) : (0)
                contentNameLength = ((contentNameCONTENT_NAME) != (null)) ? (contentNameCONTENT_NAME.length()) : (0);
                // read (ckDate.length()) > (0)
                timeTVCkDateLengthGreaterThan0 = (ckDateLength) > (0);
                // read (CONTENT_NAME.length()) > (0)
                contentNameLengthGreaterThan0 = (contentNameLength) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(timeTVCkDateLengthGreaterThan0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contentNameLengthGreaterThan0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // Read for any change, because signInBtn clickability below uses it under mask 0x7. A
            // null item leaves it false.
            if (item != null) {
                // read item.punched
                isPunched = item.isPunched();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(isPunched) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
        }
            if((dirtyFlags & 0x7L) != 0) {
                if(isPunched) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // When punched is true: grey shape, has_comfirmed, dark yellow circle. When false:
            // bg_round_back_view_blue, comfirm, light yellow circle.
            if((dirtyFlags & 0x5L) != 0) {
                // read isPunched ? @drawable/shape_sign_in_btn_grey : @drawable/bg_round_back_view_blue
                isPunchedBtnBgDrawable = ((isPunched) ? (AppCompatResources.getDrawable(btnBg.getContext(), R.drawable.shape_sign_in_btn_grey)) : (AppCompatResources.getDrawable(btnBg.getContext(), R.drawable.bg_round_back_view_blue)));
                // read isPunched ? @string/has_comfirmed : @string/comfirm
                isPunchedBtnTvIsPunchedComfirmText = (isPunched) ? (btnTv.getResources().getString(R.string.has_comfirmed)) : (btnTv.getResources().getString(R.string.comfirm));
                // read isPunched ? @drawable/circle_dark_yellow : @drawable/circle_light_yellow
                isPunchedIconAndroidxAppcompatContentResContextGetDrawableIconContextIsPunchedCircleDarkYellowInt = ((isPunched) ? (AppCompatResources.getDrawable(icon.getContext(), R.drawable.circle_dark_yellow)) : (AppCompatResources.getDrawable(icon.getContext(), R.drawable.circle_light_yellow)));

                if(timeTVCkDateLengthGreaterThan0) {
                    // read ckDate
                    timeTVCkDate = ckDateCkDate;
                } else {
                    // read @string/inversion_time
                    timeTVCkDate = timeTV.getResources().getString(R.string.inversion_time);
                }

                // Example: CONTENT_NAME "A1" has length 2, so stationSp shows it. A null or ""
                // value shows the inversion_yard resource.
                if(contentNameLengthGreaterThan0) {
                    // read CONTENT_NAME
                    stationSpContentNameJavaLangStringEmptyStationSpResourcesGetStringStationInversionYard = contentNameCONTENT_NAME;
                } else {
                    // read @string/inversion_yard
                    stationSpContentNameJavaLangStringEmptyStationSpResourcesGetStringStationInversionYard = stationSp.getResources().getString(R.string.inversion_yard);
                }
            }
                // read !isPunched
                isPunchedNotCkDateLengthGreaterThan0 = !isPunched;
        }
        // Written only when the item changed or after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.btnBg, isPunchedBtnBgDrawable);
            TextViewBindingAdapter.setText(this.btnTv, isPunchedBtnTvIsPunchedComfirmText);
            ImageViewBindingAdapter.setImageDrawable(this.icon, isPunchedIconAndroidxAppcompatContentResContextGetDrawableIconContextIsPunchedCircleDarkYellowInt);
            TextViewBindingAdapter.setText(this.stationSp, stationSpContentNameJavaLangStringEmptyStationSpResourcesGetStringStationInversionYard);
            TextViewBindingAdapter.setText(this.timeTV, timeTVCkDate);
            TextViewBindingAdapter.setText(this.title, nameJavaLangObjectNullTrue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the sign-in button is only clickable while the node is not punched
            ViewBindingAdapter.setOnClick(this.signInBtn, clickListener, isPunchedNotCkDateLengthGreaterThan0);
        }
        // Listener-only changes reach stationSp and timeTV here, with no clickability rule applied
        // to them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stationSp.setOnClickListener(clickListener);
            this.timeTV.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns false because no observable fields are tracked (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
