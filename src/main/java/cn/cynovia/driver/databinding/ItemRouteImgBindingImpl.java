/*
 * Concrete route-image binding that shows the item's key, followed by a colon, in the title
 * TextView. setItem raises dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask under the lock, then rewrites the title when either bit is up. The map ImageView
 * is only located, never written.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemRouteImgBindingImpl extends ItemRouteImgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * routeMapImg is found by id into slot 2. routeMapTitle (slot 1) and the root (slot 0) have
     * their tags cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.routeMapImg, 2);
    }
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemRouteImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root, title and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRouteImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeMapTitle.setTag(null);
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
        // Only id 2, the item, is accepted; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.RouteImg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(cn.cynovia.driver.data.responsebody.RouteImg Item) {
        this.mItem = Item;
        // The lock keeps this bit from being lost while executeBindings reads and clears the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.RouteImg item = mItem;
        java.lang.String itemKey = null;
        java.lang.String itemKeyWithColon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemKey null.
                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                }


                // read (item.key) + (":")
                itemKeyWithColon = (itemKey) + (":");
        }
        // 0x3 covers setItem (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.routeMapTitle, itemKeyWithColon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
