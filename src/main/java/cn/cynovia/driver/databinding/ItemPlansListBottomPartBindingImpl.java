/*
 * Binds a row whose root ConstraintLayout holds three TextViews and three divider views, and gives
 * all three TextViews the same click listener. The setters and invalidateAll record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock and applies only the matching view updates. Bit 0x1 marks the listener
 * and 0x4 marks a full invalidation.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemPlansListBottomPartBindingImpl extends ItemPlansListBottomPartBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views that have an id but no binding expression take array slots 4 to 6, after the
        // tagged slots 0 to 3, and the constructor casts them from those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineHorizontal, 4);
        sViewsWithIds.put(R.id.lineVertical1, 5);
        sViewsWithIds.put(R.id.lineVertical2, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ItemPlansListBottomPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views: slot 0 is the root layout, slots 1 to 3 are the
        // TextViews and slots 4 to 6 are the dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlansListBottomPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The tags that mapBindings used to find these views are cleared before the first rebind.
        this.RouteProgressTv.setTag(null);
        this.checkRouteTv.setTag(null);
        this.excuteProgressTv.setTag(null);
        // The root layout is slot 0 and is held here, not in the parent class.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings attaches the listener even
        // if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces any pending bits instead of OR-ing into them. That is enough
        // because the only mask used below, 0x5, includes 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work. The flags are read under the same lock the setters
        // write under.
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
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.ItemPlanListBottom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener reaches the views only on the next executeBindings pass, not in this call.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanListBottom Item) {
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore marks its change for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so
        // all three TextViews get the listener. A null listener is passed through as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.RouteProgressTv.setOnClickListener(clickListener);
            this.checkRouteTv.setOnClickListener(clickListener);
            this.excuteProgressTv.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change is
        // acted on.
        return false;
    }

    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
