/*
 * Binds one feedback record and a click listener onto a CardView row. setItem and setClickListener
 * store the value, set a dirty bit (0x1 for the item, 0x2 for the listener) and request a rebind;
 * invalidateAll sets 0x4 for a full refresh. executeBindings later takes and clears those bits
 * under the object's lock and writes only the views the set bits select: mask 0x5 for item-driven
 * text and colour, mask 0x6 for the card's listener. The divider and icon views are found by id
 * and handed to the superclass constructor, but nothing here binds values to them.
 */
package cn.cynovia.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill binding slots 6 and 7, after the root (slot 0) and the five bound
        // text views (slots 1 to 5).
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.locationIcon, 7);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedbackListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: the root, five bound text views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow its own parameter order, not slot order; for example,
        // the first text view comes from slot 4 and the title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Each captured view's tag is cleared once the view is held in a field, so no view keeps
        // its tag.
        this.itemFbContent.setTag(null);
        this.itemFbLocation.setTag(null);
        this.itemFbState.setTag(null);
        this.itemFbTime.setTag(null);
        this.itemFbTitle.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A new binding starts dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone satisfies both masks 0x5 and 0x6.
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
        // Id 2 routes to setItem and id 1 to setClickListener; any other id returns false so the
        // caller knows it was not handled.
        if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.FeedbackBean) variable);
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
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.FeedbackBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed in under the lock so it cannot be lost between executeBindings
            // reading the flags and clearing them.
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

    /**
     * The superclass is given a local field count of 0, so no observed field can report a change
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter called during this pass raises
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFeedbackTypeValue = null;
        cn.cynovia.driver.data.responsebody.FeedbackBean Item = mItem;
        android.view.View.OnClickListener ClickListener = mClickListener;
        java.lang.String itemAddress = null;
        java.lang.String itemDealWithStatusValue = null;
        java.lang.String feedbackCreateDate = null;
        boolean itemStateInt0 = false;
        java.lang.String itemDEALWITHSTATUSUNTREATED = null;
        java.lang.String itemFEEDBACKDESC = null;

        // Item changed or full refresh. With a null item all five strings stay null, so the texts
        // are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Item != null) {
                    // read Item.FEEDBACK_TYPE
                    itemFeedbackTypeValue = Item.getFEEDBACK_TYPE();
                    // read Item.ADDRESS
                    itemAddress = Item.getADDRESS();
                    // read Item.DEAL_WITH_STATUS
                    itemDealWithStatusValue = Item.getDEAL_WITH_STATUS();
                    // read Item.CREATE_DATE
                    feedbackCreateDate = Item.getCREATE_DATE();
                    // read Item.FEEDBACK_DESC
                    itemFEEDBACKDESC = Item.getFEEDBACK_DESC();
                }


                itemDEALWITHSTATUSUNTREATED = "未处理";

            // Example: a status equal to the literal gives true and the not-accept colour; a null
            // item gives equals(null), which is false, so the executing colour is used.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDEALWITHSTATUSUNTREATED != null) {
                    // read ("未处理").equals(Item.DEAL_WITH_STATUS)
                    itemStateInt0 = itemDEALWITHSTATUSUNTREATED.equals(itemDealWithStatusValue);
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStateInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFbContent, itemFEEDBACKDESC);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFbLocation, itemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFbState, itemDealWithStatusValue);
            // unprocessed feedback gets the "not accepted" colour, everything else the "executing" one
            this.itemFbState.setTextColor(getColorFromResource(itemFbState,itemStateInt0?R.color.colorPlanStateNotAccept:R.color.colorPlanStateExecuting));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFbTime, feedbackCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFbTitle, itemFeedbackTypeValue);
        }
        // Listener changed or full refresh; setting only the item leaves the card's listener as it
        // was, and a null listener clears it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(ClickListener);
        }
    }
}
