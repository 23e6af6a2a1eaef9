/*
 * Shows the item's title, driver and state in three TextViews and sets the click listener on the
 * root ConstraintLayout. The bit assignment here is the reverse of the sibling bindings: 0x1 marks
 * the item and 0x2 the listener, while 0x4 still means invalidate all. The property ids sent to
 * notifyPropertyChanged are still 2 for the item and 1 for the listener. executeBindings clears
 * the bits under the lock and applies only the updates whose mask matches.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemPlansListTopPartBindingImpl extends ItemPlansListTopPartBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // planStateLL has no binding expression. It is found by id and placed in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planStateLL, 4);
    }

    public ItemPlansListTopPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the title, 2 driverTv, 3 the state TextView
        // and 4 planStateLL.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlansListTopPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight of the thirteen view fields receive null here, and only five get views from the
        // bindings array. Code that reaches through this binding to driverTV, escortTV,
        // oilDriverTV, the peisong, planSn or stayDriverTV fields gets null.
        super(bindingComponent, root, 0
            , null
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , null
            );
        // Only the four tagged views are cleared. planStateLL was located by id.
        this.driverTv.setTag(null);
        this.planStateTv.setTag(null);
        this.planTitle.setTag(null);
        this.plansTopCL.setTag(null);
        setRootTag(root);
        // Starts at 0x4 so the first pass binds the texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than merging them. 0x4 is in both masks, so one
                // pass covers every binding.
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
        // The item id is tested first here, but the ids are distinct, so the order of the checks
        // has no effect. Unknown ids return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.ItemPlanListTop) variable);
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
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanListTop Item) {
        // The dirty bit (0x1) and the property id (2) are different numbers. The bit indexes this
        // class's flag mask, while the property id is the variable id.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 is matched only by the 0x6 mask, so a listener change leaves the texts
        // untouched.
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
        // The flags are copied and cleared under the lock, so a concurrent setter keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.ItemPlanListTop item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemDriver = null;
        java.lang.String itemTitle = null;
        java.lang.String itemState = null;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the three texts
        // update. 0x1 & 0x6 is zero, so the listener stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item sets all three TextViews to null text.
                if (item != null) {
                    // read item.driver
                    itemDriver = item.getDriver();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.state
                    itemState = item.getState();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.plansTopCL.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.driverTv, itemDriver);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planStateTv, itemState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planTitle, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The constructor's invalidateAll replaces this start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
