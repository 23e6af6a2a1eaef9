/*
 * Concrete footer binding that wires only the click listener. setClickListener raises dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings gives the listener to the
 * confirm button when either bit is up. setItem only stores the RouteFooter: it raises no bit, and
 * executeBindings never reads it.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemRouteDetailBottomPartBindingImpl extends ItemRouteDetailBottomPartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bottomCornersV is found by id into slot 2. confirmBtn (slot 1) and the root (slot 0) are the
     * views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomCornersV, 2);
    }
    /**
     * -1 marks everything as pending until invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemRouteDetailBottomPartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root, button and bottomCornersV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRouteDetailBottomPartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the listener and id 2 is the item; any other id returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.RouteFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The lock keeps this bit from being lost while executeBindings reads and clears the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(cn.cynovia.driver.data.responsebody.RouteFooter Item) {
        // Sets no dirty bit and requests no rebind, so the views are left as they are.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 covers a listener change or a full refresh. For example, after setClickListener
        // alone the mask is 0x1, 0x1 & 0x5 = 1, and the button gets the new listener, including a
        // null one.
        if ((dirtyFlags & 0x5L) != 0) {

            this.confirmBtn.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
