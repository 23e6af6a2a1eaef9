/*
 * Binds the approval item layout, which has no expressions, so its only job is locating views. One
 * mapBindings pass fills a 16-slot array, the constructor casts the slots into the fifteen public
 * view fields plus the root, and the binding passes just clear the dirty flag.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemApprovalCarAccessListBindingImpl extends ItemApprovalCarAccessListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 15 go to views with ids; slot 0 is the root, which has no id entry here.
        sViewsWithIds.put(R.id.plansTopCL, 1);
        sViewsWithIds.put(R.id.planTitle, 2);
        sViewsWithIds.put(R.id.planStateTv, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.view31, 5);
        sViewsWithIds.put(R.id.date_tv, 6);
        sViewsWithIds.put(R.id.imageView24, 7);
        sViewsWithIds.put(R.id.car_type_title_tv, 8);
        sViewsWithIds.put(R.id.car_type_content_tv, 9);
        sViewsWithIds.put(R.id.carriers_title_tv, 10);
        sViewsWithIds.put(R.id.vehicle_weight_title_tv, 11);
        sViewsWithIds.put(R.id.area_title_tv, 12);
        sViewsWithIds.put(R.id.carriers_content_tv, 13);
        sViewsWithIds.put(R.id.vehicle_weight_content_tv, 14);
        sViewsWithIds.put(R.id.area_content_tv, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemApprovalCarAccessListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemApprovalCarAccessListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are taken out of
        // order. For example, areaContentTv comes first and reads bindings[15], the slot given to
        // R.id.area_content_tv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings stays true until the first executeBindings clears
        // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only zeroes the flags under the lock it shares with
        // invalidateAll and hasPendingBindings.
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
