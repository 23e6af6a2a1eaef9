/*
 * Shows a BlockContent key and value in two TextViews, formatted as "key: " and "value", and sets
 * one click listener on their container. Each setter sets its own dirty bit (0x1 for the listener,
 * 0x2 for the item), notifies the matching property id and requests a rebind. executeBindings
 * reads and clears the bits and updates only the views whose inputs changed. invalidateAll sets
 * 0x4, which both masks include, so the next pass redoes everything.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPlansListMiddlePartStationsContentBindingImpl extends ItemPlansListMiddlePartStationsContentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views carry binding expressions, so none is looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPlansListMiddlePartStationsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the container, 1 the key TextView and 2 the value
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlansListMiddlePartStationsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.stationsContent.setTag(null);
        this.tv1.setTag(null);
        this.tv1Value.setTag(null);
        setRootTag(root);
        // Starting from 0x4 makes the first pass bind both the texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than merges the bits. 0x4 passes both 0x5 and 0x6, so
                // nothing pending is skipped.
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
        // Id 1 is the listener and id 2 the item. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.BlockContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.BlockContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setter marks its change
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemKeyToString = null;
        java.lang.String itemValue = null;
        java.lang.String itemKey = null;
        java.lang.String itemValueToString = null;
        cn.cynovia.driver.data.responsebody.BlockContent item = mItem;

        // Example: after setItem alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the texts
        // update. 0x2 & 0x5 is zero, so the listener is left in place.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both key and value null.
                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                    // read item.value
                    itemValue = item.getValue();
                }


                // read (item.key) + (": ")
                itemKeyToString = (itemKey) + (": ");
                // The value is shown unchanged and may be null.
                itemValueToString = (itemValue);
        }
        // The 0x5 mask matches a listener change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.stationsContent.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemKeyToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv1Value, itemValueToString);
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
