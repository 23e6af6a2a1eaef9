/*
 * Fills a news row from a NewsBean and a click listener. The setters store the value, OR a bit
 * into mDirtyFlags (0x1 for the listener, 0x2 for the item) and request a rebind; invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock, then mask 0x6 refreshes the
 * time, title and plate-number text from the item and mask 0x5 sets the root's click listener.
 * newsContent, redPointImg and line are found by id and get no values here.
 */
package cn.cynovia.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemNewsListBindingImpl extends ItemNewsListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 4 to 6, after the root and the three bound text views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.redPointImg, 4);
        sViewsWithIds.put(R.id.newsContent, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemNewsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three bound text views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: line is slot 6,
        // newsContent 5, newsTime 3, newsTitle 1, plateNumber 2, redPointImg 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three bound text views have their tags cleared; views found by id
        // keep theirs.
        this.newsTime.setTag(null);
        this.newsTitle.setTag(null);
        this.plateNumber.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and 2 the item, the same ids the setters pass to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((cn.cynovia.driver.data.responsebody.NewsBean) variable);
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
            // Here the listener owns bit 0x1 and the item 0x2, the reverse of the feedback row, so
            // the masks only make sense within this class.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable cn.cynovia.driver.data.responsebody.NewsBean Item) {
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
            // Copy and clear in one locked step, so a setter that runs during this pass marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;
        java.lang.String itemMessageTitle = null;
        java.lang.String itemPLANTNUMBER = null;
        cn.cynovia.driver.data.responsebody.NewsBean Item = mItem;
        java.lang.String itemMessageDate = null;

        // Example: after only setItem the flags are 0x2, so 0x6 matches and the texts update,
        // while 0x5 fails and the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three strings null, which clears the three texts.
                if (Item != null) {
                    // read Item.messageTitle
                    itemMessageTitle = Item.getMessageTitle();
                    // read Item.PLANT_NUMBER
                    itemPLANTNUMBER = Item.getPLANT_NUMBER();
                    // read Item.messageDate
                    itemMessageDate = Item.getMessageDate();
                }
        }
        // Listener changed or full refresh; a null listener removes the root's click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsTime, itemMessageDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, itemMessageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumber, itemPLANTNUMBER);
        }
    }
}
