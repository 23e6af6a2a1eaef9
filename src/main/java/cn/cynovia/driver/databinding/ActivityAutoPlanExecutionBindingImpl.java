/*
 * Keeps the auto plan execution screen in step with an AutoPlanExecutionActivityVM. The view
 * model's driver and carNo LiveData and its items list are observed as local fields 0 to 2. A
 * change to any of them, a new view model, or invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, reads only the view model values
 * the set bits call for, and writes them to the driver TextView, fleetTv and the RecyclerView
 * adapter. The methods read and write mDirtyFlags only under the instance lock.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

public class ActivityAutoPlanExecutionBindingImpl extends ActivityAutoPlanExecutionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in array slots 4 to 7. Slots 0 to 3
        // hold the root, fleetTv, the driver TextView and rv, which are the views written in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.executionTopModule, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.punchFleetCL, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAutoPlanExecutionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array: the four bound views
        // plus the four listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPlanExecutionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the listener table for local fields 0 to 2 (driver, carNo, items). Each cast
        // must match the view type found at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (cn.cynovia.driver.widget.TopModule) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clears the tags used to locate the bound views; from here on those views are reached
        // through the fields.
        this.fleetTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rv.setTag(null);
        // Stores this binding on the root view so that later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. That is harmless
                // because 0x10 alone passes every mask tested in executeBindings (0x1f, 0x1c,
                // 0x19, 0x1a), so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for the viewmodel variable, the same id
        // notifyPropertyChanged receives in setViewmodel. Any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.region.shanxi.AutoPlanExecutionActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cn.cynovia.driver.region.shanxi.AutoPlanExecutionActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x8 is in the masks for all three outputs. Swapping the view model therefore
            // re-reads driver, carNo and items and moves the registrations onto the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDriver((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCarNo((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItems((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDriver(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelDriver, int fieldId) {
        // fieldId 0 is a change to the whole observed object (a new LiveData value or a change to
        // the list contents); any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCarNo(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelCarNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(android.databinding.ObservableArrayList<java.lang.Object> ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDriverGetValue = null;
        cn.cynovia.driver.region.shanxi.AutoPlanExecutionActivityVM viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewmodelMultipleItems = null;
        android.databinding.ObservableArrayList viewmodelItems = null;
        java.lang.String viewmodelCarNoGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelDriver = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelCarNo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is items (0x4), viewmodel (0x8) and invalidate (0x10) combined. multipleItems
            // has no flag of its own, so it is re-read only with the list or a new view model.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.multipleItems
                        viewmodelMultipleItems = viewmodel.getMultipleItems();
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                    }
                    // Moves the list observer to the current items object, or clears slot 2 when
                    // the view model or its list is null.
                    updateRegistration(2, viewmodelItems);
            }
            // 0x19 is driver (0x1), 0x8 and 0x10 combined. Example: a carNo update alone gives
            // dirtyFlags 0x2. That fails this test and the items test and passes only 0x1a, so
            // only fleetTv is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.driver
                        viewmodelDriver = viewmodel.getDriver();
                    }
                    // Registers the driver LiveData as local field 0, whose changes are routed to
                    // onChangeViewmodelDriver; with a null view model the slot is cleared.
                    updateLiveDataRegistration(0, viewmodelDriver);


                    // A null view model or LiveData leaves the value null, and that null is still
                    // passed to setText below.
                    if (viewmodelDriver != null) {
                        // read viewmodel.driver.getValue()
                        viewmodelDriverGetValue = viewmodelDriver.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carNo
                        viewmodelCarNo = viewmodel.getCarNo();
                    }
                    updateLiveDataRegistration(1, viewmodelCarNo);


                    if (viewmodelCarNo != null) {
                        // read viewmodel.carNo.getValue()
                        viewmodelCarNoGetValue = viewmodelCarNo.getValue();
                    }
            }
        }
        // This is the same mask as the carNo read above, so the value written is the one just
        // read.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fleetTv, viewmodelCarNoGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDriverGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebuilds the adapter binding from multipleItems and items. Null is passed for the
            // adapter, item ids and view holder factory, leaving those choices to
            // BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelMultipleItems), viewmodelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.driver
        flag 1 (0x2L): viewmodel.carNo
        flag 2 (0x4L): viewmodel.items
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
