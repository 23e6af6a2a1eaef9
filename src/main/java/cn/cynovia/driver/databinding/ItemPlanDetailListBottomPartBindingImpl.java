/*
 * Tracks two dirty bits: 0x1 when a listener is set and 0x2 on invalidateAll. executeBindings
 * takes and clears the mask under the lock, and if either bit is set it gives both buttons the
 * current listener. No fields are observed, so onFieldChange never triggers a rebind, and only the
 * setter or a full invalidation updates the views.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

/** Both buttons take the one click listener, which tells them apart by id. */
public class ItemPlanDetailListBottomPartBindingImpl extends ItemPlanDetailListBottomPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the two buttons, and slot 0 is the root. That gives the 3 slots that
        // the constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkRouteTv, 1);
        sViewsWithIds.put(R.id.excuteProgressTv, 2);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemPlanDetailListBottomPartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlanDetailListBottomPartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the listener is a plain variable and not an observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind attaches the listener. At that point the listener is
        // still null until setClickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only test in executeBindings is 0x3, which includes 0x2, so assigning this
                // bit alone forces the full pass.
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
        // 1 is BR.clickListener. Any other id returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during binding raise bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener object. A null listener replaces whatever was there
            // before.
            this.checkRouteTv.setOnClickListener(clickListener);
            this.excuteProgressTv.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
