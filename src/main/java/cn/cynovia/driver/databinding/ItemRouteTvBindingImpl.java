/*
 * Shows a RouteTv's description in routeTv and installs a click listener on it. Three dirty bits
 * track the work: 0x1 for the listener, 0x2 for the item and 0x4 for a full invalidation. Each
 * setter adds its bit, calls notifyPropertyChanged with the variable's id and requests a rebind.
 * executeBindings then applies only the parts whose bits are set. The constructor's invalidateAll
 * makes the first pass apply both parts.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ItemRouteTvBindingImpl extends ItemRouteTvBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public ItemRouteTvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRouteTvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks used in executeBindings, 0x6 and 0x5, so a full
            // invalidation rewrites both the text and the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of "clickListener", 2 the id of "item"
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.RouteTv) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(cn.cynovia.driver.data.responsebody.RouteTv Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemDesc = null;
        cn.cynovia.driver.data.responsebody.RouteTv item = mItem;

        // Example: after setClickListener alone the flags are 0x1. Since 0x1 & 0x6 is 0, the
        // description is neither read nor rewritten. Since 0x1 & 0x5 is 1, the listener is set
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.routeTv, itemDesc);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed on unchanged, which replaces any earlier click handler on
            // routeTv with none.
            this.routeTv.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
