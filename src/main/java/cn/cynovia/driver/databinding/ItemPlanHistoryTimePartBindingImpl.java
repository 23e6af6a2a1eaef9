/*
 * Binds one ItemPlanHistoryTimePart to a layout with a ConstraintLayout root that holds a single
 * TextView, and that TextView shows the item's date. setItem stores the item, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later copies
 * the bits under the object lock and clears them. If either bit was set, it writes getDate() into
 * the TextView. The setters and the rebind pass share only mDirtyFlags, and every read or write of
 * it happens inside synchronized(this).
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPlanHistoryTimePartBindingImpl extends ItemPlanHistoryTimePartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPlanHistoryTimePartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a two-slot array, with the root layout in slot 0 and
        // the TextView in slot 1; this layout has no includes and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlanHistoryTimePartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The slot numbers must match the array that mapBindings filled, and setTag(null) clears
        // the marker tag once the view has been captured.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full refresh needs only bit 0x2, which
                // the 0x3 mask in executeBindings already covers.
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
        // Only variable id 2 is handled, and the cast throws ClassCastException for a value of
        // another type; any other id returns false.
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.ItemPlanHistoryTimePart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanHistoryTimePart Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; if a 0x2 from invalidateAll is still pending, the
            // flags become 0x3 and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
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
            // The bits are copied and cleared under the lock and the binding runs outside it, so a
            // setItem that lands during the pass sets a fresh bit and schedules another pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemDate = null;
        cn.cynovia.driver.data.responsebody.ItemPlanHistoryTimePart item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves mItemDate null, and that null is still passed to setText, so
                // the TextView is emptied rather than keeping an old date.
                if (item != null) {
                    // read item.date
                    mItemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
