/*
 * Turns a history plan node item and a click listener into view state. The setters store the
 * value, set a dirty bit and request a rebind, and executeBindings later pushes only the changed
 * values into the views. Bit 0x1 marks the item, 0x2 the listener and 0x4 a full refresh, and the
 * masks 0x5 and 0x6 pick which views each pass updates.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

/** Binds a history plan node's name; the adapter loads its icon; the whole row takes the click listener. */
public class ItemPlanHistoryMiddlePartBlockContentBindingImpl extends ItemPlanHistoryMiddlePartBlockContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id, not by a binding expression, go to slots 1 and 2 of the
        // bindings array; the root is slot 0 and the text view is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodeIcon, 1);
        sViewsWithIds.put(R.id.planTopBg, 2);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPlanHistoryMiddlePartBlockContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indices 0 to 3 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlanHistoryMiddlePartBlockContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits both masks in executeBindings, so every view is rewritten on the next
                // pass.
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
        boolean variableSet = true;
        // Variable id 2 goes to setItem and id 1 to setClickListener, and any other id returns
        // false. A value of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent) variable);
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
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps other pending bits: after setClickListener and then setItem the flags
            // are 0x3, so both the text and the listener update.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.ItemPlanHistoryMiddlePartBlockContent item = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemNodeName = null;
        // Example: after only setItem, 0x1 & 0x5 is nonzero so the name is set, while 0x1 & 0x6 is
        // zero so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes null, so the name shows no text.
            if (item != null) {
                itemNodeName = item.getNodeName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNodeName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
