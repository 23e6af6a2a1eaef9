/*
 * A concrete binding for item_plans_list whose root is a CardView. Eleven ids are mapped to array
 * slots, and those slots are handed to the parent's view fields. It accepts the ItemPlanListTop
 * variable, but no view text is bound from it, and executeBindings only clears the dirty bits.
 * invalidateAll and hasPendingBindings work on the same mDirtyFlags field under the object lock.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemPlansListBindingImpl extends ItemPlansListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plansTopCL, 1);
        sViewsWithIds.put(R.id.planTitle, 2);
        sViewsWithIds.put(R.id.driverTv, 3);
        sViewsWithIds.put(R.id.planStateTv, 4);
        sViewsWithIds.put(R.id.transport_type_tv, 5);
        sViewsWithIds.put(R.id.date_tv, 6);
        sViewsWithIds.put(R.id.planDesRC, 7);
        sViewsWithIds.put(R.id.lineHorizontal, 8);
        sViewsWithIds.put(R.id.lineVertical, 9);
        sViewsWithIds.put(R.id.checkRouteTv, 10);
        sViewsWithIds.put(R.id.excuteProgressTv, 11);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ItemPlansListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPlansListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds assigned, in the parent's order; for
        // example, lineHorizontal reads slot 8 and lineVertical slot 9, matching their ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and the pass it schedules only clears the bits.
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
        // Only id 2 is recognised; a value that is not an ItemPlanListTop fails the cast, and
        // other ids return false.
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.ItemPlanListTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanListTop Item) {
        // Stores the reference that getItem returns.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the whole pass, and afterwards hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
