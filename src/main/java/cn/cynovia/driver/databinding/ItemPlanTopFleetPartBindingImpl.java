/*
 * Shows four text fields of a Fleet in the fleet-card layout: plate number, driver, escort and
 * carrier. The image, card and divider views take no values, and they are located through
 * sViewsWithIds. The root and the four bound TextViews are located by mapBindings without an id
 * mapping. setItem and invalidateAll set dirty bits under the lock and ask for a rebind.
 * executeBindings later copies and clears those bits, and when bit 0x1 or 0x2 is set it writes all
 * four getters into their TextViews in one pass.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemPlanTopFleetPartBindingImpl extends ItemPlanTopFleetPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without an expression need an id mapping; they take slots 5 to 7, after the
        // four bound TextViews at 1 to 4, which gives eight slots with the root at 0.
        sViewsWithIds.put(R.id.planTopBg, 5);
        sViewsWithIds.put(R.id.fleetCard, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemPlanTopFleetPartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlanTopFleetPartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional in the parent's order: carrierTv reads slot 4, driverTv slot 2,
        // escortTv slot 3, the card slot 6, the divider slot 7, the image slot 5 and plateNumber
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag on each of the four bound TextViews and on the root once they have
        // been captured.
        this.carrierTv.setTag(null);
        this.driverTv.setTag(null);
        this.escortTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone requests a full refresh, and the 0x3 mask in executeBindings
                // treats it like an item change.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only accepted variable; a value that is not a Fleet fails the cast, and any
        // other id returns false.
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.Fleet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.Fleet Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 refresh, so one later pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that id 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a change that arrives
            // mid-pass sets a new bit for the next pass to see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemEscort = null;
        java.lang.String mItemPlatenumber = null;
        java.lang.String mItemDriver = null;
        cn.cynovia.driver.data.responsebody.Fleet item = mItem;
        java.lang.String mItemCarrier = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null and each TextView is emptied. There
                // is no per-field check, so any item change rewrites all four views.
                if (item != null) {
                    // read item.escort
                    mItemEscort = item.getEscort();
                    // read item.carrier
                    mItemCarrier = item.getCarrier();
                    // read item.driver
                    mItemDriver = item.getDriver();
                    // read item.platenumber
                    mItemPlatenumber = item.getPlatenumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setText adapter skips the call when the new text has the same contents as what
            // is shown, so fields that did not change cost little.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carrierTv, mItemCarrier);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.driverTv, mItemDriver);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.escortTv, mItemEscort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, mItemPlatenumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
