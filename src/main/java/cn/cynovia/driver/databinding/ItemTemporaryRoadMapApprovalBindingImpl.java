/*
 * Finds the approval layout's views by id and hands them to the base type. There are no variables
 * or expressions, so the dirty flags only record that a pass is pending. mapBindings fills a
 * 20-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to 19 hold the views listed
 * in sViewsWithIds. executeBindings only clears the flags, so a pass changes no view.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemTemporaryRoadMapApprovalBindingImpl extends ItemTemporaryRoadMapApprovalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put links a view id to a slot index, and that index must match the position the
     * constructor reads. For example, planTitle is put in slot 2, and bindings[2] is the fifteenth
     * argument, which is the planTitle parameter.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plansTopCL, 1);
        sViewsWithIds.put(R.id.planTitle, 2);
        sViewsWithIds.put(R.id.transport_type_tv, 3);
        sViewsWithIds.put(R.id.line_view, 4);
        sViewsWithIds.put(R.id.planStateTv, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.view31, 7);
        sViewsWithIds.put(R.id.constraintLayout18, 8);
        sViewsWithIds.put(R.id.start_point_tv, 9);
        sViewsWithIds.put(R.id.imageView20, 10);
        sViewsWithIds.put(R.id.end_point_tv, 11);
        sViewsWithIds.put(R.id.imageView21, 12);
        sViewsWithIds.put(R.id.location_tv, 13);
        sViewsWithIds.put(R.id.date_tv, 14);
        sViewsWithIds.put(R.id.imageView22, 15);
        sViewsWithIds.put(R.id.people_tv, 16);
        sViewsWithIds.put(R.id.imageView23, 17);
        sViewsWithIds.put(R.id.oil_tv, 18);
        sViewsWithIds.put(R.id.imageView24, 19);
    }
    private final ConstraintLayout mboundView0;

    public ItemTemporaryRoadMapApprovalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {

        // The count 20 is the root plus the 19 id entries. It must cover every slot index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTemporaryRoadMapApprovalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order. So
        // bindings[8], the constraintLayout18 slot, comes first and bindings[1], plansTopCL, comes
        // sixteenth.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag. hasPendingBindings therefore reports true
            // from here until the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the pass's only effect. Without it, hasPendingBindings would keep
     * returning true.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
