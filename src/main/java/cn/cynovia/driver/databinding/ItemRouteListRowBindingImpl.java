/*
 * Fills a route-list row from a BlockContent: tv1 shows the item's key followed by ": ", and
 * tv1Value shows its value. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags,
 * and both request a rebind. executeBindings swaps the flags to zero under the lock, reads key and
 * value once, and writes both TextViews whenever either bit was set. No view needs an id lookup,
 * so sViewsWithIds is null and all three slots are found by mapBindings from the layout's binding
 * tags.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class ItemRouteListRowBindingImpl extends ItemRouteListRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public ItemRouteListRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRouteListRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views, now that the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv1Value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "item" variable
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.BlockContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(cn.cynovia.driver.data.responsebody.BlockContent Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // The flags are read and cleared together under the lock. A setItem arriving during
            // this pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        cn.cynovia.driver.data.responsebody.BlockContent item = mItem;
        java.lang.String javaLangStringTv1ValueOf = null;
        java.lang.String itemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Key and value are read in the same pass, so both TextViews reflect the same
                // item.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.key
                    itemKey = item.getKey();
                }


                // read (item.key) + (": ")
                javaLangStringTv1ValueOf = (itemKey) + (": ");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tv1, javaLangStringTv1ValueOf);
            TextViewBindingAdapter.setText(this.tv1Value, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
