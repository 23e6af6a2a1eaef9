/*
 * Builds the outside equipment item binding from an inflated root. A static id table gives each of
 * the 28 identified views a slot from 1 to 28 in the array that mapBindings fills, and slot 0
 * holds the root ConstraintLayout. The constructor passes the slots to the base class in its
 * parameter order and then requests the first pass. With no variables and no observed fields,
 * every binding pass just clears the dirty flag.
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

public class ItemCarAccessOutsideEquipmentBindingImpl extends ItemCarAccessOutsideEquipmentBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its bindings slot. The slots are consecutive from 1 to 28, so
        // adding an id means picking the next free index and raising the count passed to
        // mapBindings.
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
        sViewsWithIds.put(R.id.area_title_tv, 11);
        sViewsWithIds.put(R.id.number_content_tv, 12);
        sViewsWithIds.put(R.id.manufacturer_content_tv, 13);
        sViewsWithIds.put(R.id.diy_number_content_tv, 14);
        sViewsWithIds.put(R.id.note_content_tv, 15);
        sViewsWithIds.put(R.id.line_view, 16);
        sViewsWithIds.put(R.id.images_back_view, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.first_iv, 19);
        sViewsWithIds.put(R.id.second_iv, 20);
        sViewsWithIds.put(R.id.third_iv, 21);
        sViewsWithIds.put(R.id.fourth_iv, 22);
        sViewsWithIds.put(R.id.fifth_iv, 23);
        sViewsWithIds.put(R.id.sex_iv, 24);
        sViewsWithIds.put(R.id.seven_iv, 25);
        sViewsWithIds.put(R.id.eight_iv, 26);
        sViewsWithIds.put(R.id.nine_iv, 27);
        sViewsWithIds.put(R.id.ten_iv, 28);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCarAccessOutsideEquipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot plus the 28 table entries. The highest index, 28 for ten_iv, must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemCarAccessOutsideEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned. areaTitleTv, the first parameter, maps to
        // 11, so it reads bindings[11]. noteContentTv maps to 15, and the trailing view31 maps to
        // 4. The 0 after root is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (ConstraintLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // The root always occupies slot 0. Its tag is cleared after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so bind on that view returns this instance.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the object is known to be pending
        // from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit defined here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns the flag's initial value for every variableId, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there is no data to copy into the
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
