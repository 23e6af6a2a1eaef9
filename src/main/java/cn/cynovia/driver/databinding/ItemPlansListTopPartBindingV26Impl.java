/*
 * Binds one plan summary to a ConstraintLayout row: four text views show the item's plan number,
 * peisongType, title and state, and the row root receives the click listener. A dirty mask
 * connects the setters to executeBindings. setItem raises 0x1, setClickListener raises 0x2 and
 * invalidateAll sets 0x4, and each of them then requests a rebind. executeBindings takes and
 * clears the mask under the lock, then writes only the views whose bits are raised.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemPlansListTopPartBindingV26Impl extends ItemPlansListTopPartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here go to slots 5 to 11 of the array that mapBindings fills. Slots 0 to 4 hold
     * the bound views, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planStateLL, 5);
        sViewsWithIds.put(R.id.planSnTitle, 6);
        sViewsWithIds.put(R.id.peisongTypeTitle, 7);
        sViewsWithIds.put(R.id.driverTV, 8);
        sViewsWithIds.put(R.id.oilDriverTV, 9);
        sViewsWithIds.put(R.id.escortTV, 10);
        sViewsWithIds.put(R.id.stayDriverTV, 11);
    }
    /**
     * Every bit starts set (-1), so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPlansListTopPartBindingV26Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots (indices 0 to 11) match the highest index used in the static map and in the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPlansListTopPartBindingV26Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            );
        // The five bound views in slots 0 to 4 have their tags cleared once mapBindings has placed
        // them.
        this.peisongTypeContent.setTag(null);
        this.planSnContent.setTag(null);
        this.planStateTv.setTag(null);
        this.planTitle.setTag(null);
        this.plansTopCL.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every text and the
        // listener.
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
        // Id 2 is the item and id 1 is the listener; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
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
    public void setItem(cn.cynovia.driver.data.responsebody.ItemPlanListTop Item) {
        this.mItem = Item;
        // The lock keeps this bit from being lost while executeBindings reads and clears the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.data.responsebody.ItemPlanListTop item = mItem;
        java.lang.String itemPLANSN = null;
        java.lang.String itemPeisongType = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemTitle = null;
        java.lang.String itemState = null;

        // 0x5 means the item changed or a full refresh is due. For example, after only setItem the
        // mask is 0x1: 0x1 & 0x5 = 1, so the texts are rewritten, while 0x1 & 0x6 = 0, so the
        // listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null, so each text view is set to null.
                if (item != null) {
                    // read item.PLAN_SN
                    itemPLANSN = item.getPLAN_SN();
                    // read item.peisongType
                    itemPeisongType = item.getPeisongType();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.state
                    itemState = item.getState();
                }
            }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.peisongTypeContent, itemPeisongType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planSnContent, itemPLANSN);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planStateTv, itemState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planTitle, itemTitle);
        }
        // 0x6 means the listener changed or a full refresh is due; a null listener is passed on
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.plansTopCL.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so a field change never triggers a
        // rebind.
        return false;
    }
}
