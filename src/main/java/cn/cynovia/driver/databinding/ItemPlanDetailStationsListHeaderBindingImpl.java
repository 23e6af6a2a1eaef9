/*
 * Uses two dirty bits: 0x1 from setItem and 0x2 from invalidateAll. executeBindings takes and
 * clears the mask under the lock and, on either bit, writes the item's name into the unnamed
 * TextView held in slot 2. stationIcon is kept as a field but receives no binding here. No fields
 * are observed, so a change in the item's name shows only after setItem is called again.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

/** Binds a station block's name; the adapter loads its icon. */
public class ItemPlanDetailStationsListHeaderBindingImpl extends ItemPlanDetailStationsListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon is found by id. The name TextView in slot 2 is located by its binding tag
        // and kept privately as mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stationIcon, 1);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPlanDetailStationsListHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the icon and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlanDetailStationsListHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view is held only here and is the sole target of executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only test, 0x3, includes 0x2, so this bit alone forces a full pass.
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
        // 2 is BR.item. Any other id returns false.
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.BlockHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.BlockHeader Item) {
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
            // Clearing under the lock lets a setItem that runs during binding raise bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.BlockHeader item = mItem;
        java.lang.String itemName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // A null item leaves itemName null, so null text is what goes to the adapter.
                itemName = item.getName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
