/*
 * Binds a route-list header layout, made of a root ConstraintLayout, a station icon and a TextView
 * that shows the name of a BlockHeader item. setItem stores the item, marks bit 0x1 in mDirtyFlags
 * and requests a rebind. invalidateAll marks 0x2 the same way. executeBindings later takes and
 * clears the flags under the object lock, then writes the name into stationTv when either bit is
 * set. The constructor ends with invalidateAll, so the first pass fills the text even before any
 * item is set.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import cn.cynovia.driver.R;

public class ItemRouteListHeaderBindingImpl extends ItemRouteListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only stationIcon needs an id lookup, and it goes in slot 2. Slot 0 holds the root and slot 1
     * the bound TextView, which is why mapBindings is asked for three slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stationIcon, 2);
    }
    private final ConstraintLayout mboundView0;

    public ItemRouteListHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRouteListHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stationTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any older bits instead of adding to them. 0x2 alone still passes
            // the 0x3 mask in executeBindings.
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
            // The cast throws ClassCastException if a value of another type is passed under id 2.
            setItem((cn.cynovia.driver.data.responsebody.BlockHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(cn.cynovia.driver.data.responsebody.BlockHeader Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.BlockHeader item = mItem;
        java.lang.String itemName = null;

        // With a null item the name stays null and null is passed to stationTv. For example,
        // setItem(null) sets 0x1, which passes the mask and replaces the old text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.stationTv, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
