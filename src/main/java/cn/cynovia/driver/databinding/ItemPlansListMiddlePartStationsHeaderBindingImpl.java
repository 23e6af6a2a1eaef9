/*
 * Fills a station header with the item's time and name and puts one click listener on the header
 * container. Setters set a dirty bit (0x1 for the listener, 0x2 for the item), notify the matching
 * property id and request a rebind. executeBindings then clears the bits and updates only the
 * affected views. invalidateAll sets 0x4, which both masks contain, to force a full pass.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemPlansListMiddlePartStationsHeaderBindingImpl extends ItemPlansListMiddlePartStationsHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The station icon has no binding expression. It is found by id and placed in slot 3,
        // after the three tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stationIcon, 3);
    }

    public ItemPlansListMiddlePartStationsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the container, 1 the title, 2 the time and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlansListMiddlePartStationsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 2 supplies arriveTimeTv and slot 1
        // supplies stationTitleTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        // Only the tagged views are cleared here. The icon was found by id, not by tag.
        this.arriveTimeTv.setTag(null);
        this.stationTitleTv.setTag(null);
        this.stationsHeader.setTag(null);
        setRootTag(root);
        // Starts at 0x4 so the first pass sets both texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than merging them. 0x4 passes both the 0x5 and 0x6
                // masks.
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
        // Id 1 is the listener and id 2 the item. Other ids return false and leave the binding
        // unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.PlanDescNodeHeader) variable);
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
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.PlanDescNodeHeader Item) {
        // Bit 0x2 is later matched by the 0x6 mask, so only the two texts refresh.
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
        // The flags are read and reset under the lock, so a setter racing with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        cn.cynovia.driver.data.responsebody.PlanDescNodeHeader item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemName = null;

        // Example: after setClickListener alone the flags are 0x1. 0x1 & 0x6 is zero, so the texts
        // are skipped. 0x1 & 0x5 is nonzero, so the listener is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item sets both TextViews to null text.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.arriveTimeTv, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stationTitleTv, itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.stationsHeader.setOnClickListener(clickListener);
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
