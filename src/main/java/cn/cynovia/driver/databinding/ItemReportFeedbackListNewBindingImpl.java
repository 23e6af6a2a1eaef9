/*
 * Concrete binding for the feedback-list row that only locates views. All twelve named views are
 * found by resource id into slots 1 to 12, and the root ConstraintLayout takes slot 0. There are
 * no variables, so executeBindings writes nothing into the views and only clears the dirty mask.
 * The mask lets hasPendingBindings report a pending pass until that first pass runs.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemReportFeedbackListNewBindingImpl extends ItemReportFeedbackListNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each listed view is found by id. Slot 0 is left for the root, which the constructor casts to
     * mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plansTopCL, 1);
        sViewsWithIds.put(R.id.type_tv, 2);
        sViewsWithIds.put(R.id.type_content_tv, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.date_content_tv, 6);
        sViewsWithIds.put(R.id.note_content_tv, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.cycle_view, 9);
        sViewsWithIds.put(R.id.imageView27, 10);
        sViewsWithIds.put(R.id.address_tv, 11);
        sViewsWithIds.put(R.id.state_tv, 12);
    }
    /**
     * All bits are set at creation; invalidateAll then narrows the mask to 0x1, the only bit this
     * class uses.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemReportFeedbackListNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at index 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemReportFeedbackListNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.views.CycleViewPager) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the mask under the lock makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
