/*
 * Builds the car certificate item binding from an inflated root. A static table assigns each of
 * the 26 identified views a slot in the array that mapBindings fills, with slot 0 for the root
 * ConstraintLayout. The constructor casts every slot and passes it to the base constructor in the
 * base's parameter order, then schedules a first binding pass. No variable or observed field
 * exists, so a binding pass only clears the dirty flag, and the views keep whatever the layout
 * itself sets.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

public class ItemCarAccessCarCertificateBindingImpl extends ItemCarAccessCarCertificateBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. The values run from 1
        // to 26 with no gaps, because 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plansTopCL, 1);
        sViewsWithIds.put(R.id.planTitle, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.view31, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
        sViewsWithIds.put(R.id.car_type_title_tv, 6);
        sViewsWithIds.put(R.id.type_content_tv, 7);
        sViewsWithIds.put(R.id.shipping_quantity_title_tv, 8);
        sViewsWithIds.put(R.id.carriers_title_tv, 9);
        sViewsWithIds.put(R.id.vehicle_weight_title_tv, 10);
        sViewsWithIds.put(R.id.number_content_tv, 11);
        sViewsWithIds.put(R.id.manufacturer_content_tv, 12);
        sViewsWithIds.put(R.id.diy_number_content_tv, 13);
        sViewsWithIds.put(R.id.line_view, 14);
        sViewsWithIds.put(R.id.images_back_view, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.first_iv, 17);
        sViewsWithIds.put(R.id.second_iv, 18);
        sViewsWithIds.put(R.id.third_iv, 19);
        sViewsWithIds.put(R.id.fourth_iv, 20);
        sViewsWithIds.put(R.id.fifth_iv, 21);
        sViewsWithIds.put(R.id.sex_iv, 22);
        sViewsWithIds.put(R.id.seven_iv, 23);
        sViewsWithIds.put(R.id.eight_iv, 24);
        sViewsWithIds.put(R.id.nine_iv, 25);
        sViewsWithIds.put(R.id.ten_iv, 26);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCarAccessCarCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots means the root slot 0 plus the 26 ids above. This count must grow whenever an
        // id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemCarAccessCarCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot the table gave its view. For example, carTypeTitleTv is the
        // first parameter and car_type_title_tv maps to 6, so it reads bindings[6]. view31 is the
        // last parameter and maps to 4, so it reads bindings[4]. The leading 0 is the local field
        // count, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Slot 0 always holds the layout root. Its tag is cleared once the mapping has used it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind(view) on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidate bit and asks for the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any bit is set, so the answer is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids exist for this layout, and the flag is returned as initialised,
            // without checking variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending before the constructor body runs
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
