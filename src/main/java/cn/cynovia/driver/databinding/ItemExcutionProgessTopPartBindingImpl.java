/*
 * Binds a PunchFleet to two text views. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies getCarNo() into fleetTv and getDriver() into the unnamed
 * TextView in slot 2. Bit 0x2 stands for invalidateAll, and either bit makes the next pass rewrite
 * both texts. A null item writes null to both.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemExcutionProgessTopPartBindingImpl extends ItemExcutionProgessTopPartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only line is listed, at slot 3. Slots 1 and 2 are filled without this table, and their
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemExcutionProgessTopPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, fleetTv at 1, the second TextView at 2 and line at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExcutionProgessTopPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Tags on the three bound views are cleared once mapping has placed them.
        this.fleetTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, kept apart from the item bit 0x1. It replaces the
                // whole flag rather than adding to it.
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
        // 2 is the same id that setItem announces through notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.PunchFleet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.PunchFleet Item) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the property change first, and then the rebind is scheduled.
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
            // The flags are copied and cleared together under the lock. A bit set by another
            // thread after this point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.PunchFleet item = mItem;
        java.lang.String itemCarNo = null;
        java.lang.String itemDriver = null;

        // Mask 0x3 covers both bits. After setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // the item is read. After the constructor it is 0x2, and 0x2 & 0x3 = 2, so the item is
        // read as well.
        long dirtyFlagsForItem = dirtyFlags & 0x3L;
        if (dirtyFlagsForItem != 0) {



                // A null item leaves both strings null. They are still passed on below, so the old
                // texts are replaced.
                if (item != null) {
                    // read item.carNo
                    itemCarNo = item.getCarNo();
                    // read item.driver
                    itemDriver = item.getDriver();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // fleetTv shows the car number and mboundView2 shows the driver, each written through
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.fleetTv, itemCarNo);
            TextViewBindingAdapter.setText(this.mboundView2, itemDriver);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
