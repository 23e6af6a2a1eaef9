/*
 * Binds the manual plan execution layout to a ManualPlanExecutionActivityVM. Three LiveData
 * strings fill three text views. An observable item list, with a per-class item binding and an
 * adapter, fills the RecyclerView. Each source has its own bit in mDirtyFlags, set by
 * setViewmodel, invalidateAll or the onFieldChange handlers. executeBindings snapshots the bits,
 * then re-reads and re-applies only the groups whose masks they hit. The registrations made there
 * are what route later changes back into onFieldChange, so their local field ids must match the
 * switch cases.
 */
package cn.cynovia.driver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.cynovia.driver.R;
import cn.cynovia.driver.region.ManualNodeListAdapter;
import cn.cynovia.driver.region.chuanshan.ManualPlanExecutionActivityVM;
import cn.cynovia.driver.widget.TopModule;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityManualPlanExecutionBindingImpl extends ActivityManualPlanExecutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root and indexes 1 to 4 are the four tagged views, so the views found
        // only by id take 5 to 7, for 8 entries in all.
        sViewsWithIds.put(R.id.executionTopModule, 5);
        sViewsWithIds.put(R.id.punchFleetCL, 6);
        sViewsWithIds.put(R.id.view26, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityManualPlanExecutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityManualPlanExecutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: driver is 0, carNo 1, items 2 and plan_type 3, matching onFieldChange
        // and the registration calls. Arguments follow the base constructor's order, so index 2
        // goes to carInfoTv and index 1 to fleetTv.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (TopModule) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (View) bindings[7]
            );
        // Clears the lookup tags on the four views that receive bound values.
        this.carInfoTv.setTag(null);
        this.fleetTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planTypeTv.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 alone passes every group mask in executeBindings, so all four groups
                // are refreshed.
                mDirtyFlags = 0x20L;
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
        if (4 == variableId) {
            setViewmodel((ManualPlanExecutionActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ManualPlanExecutionActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x10 is in every group mask, so a new view model re-reads all four sources and
            // moves every registration to its LiveData and list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id leads to one handler that sets that source's dirty bit; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDriver((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCarNo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItems((ObservableArrayList<Object>) object, fieldId);
            case 3 :
                return onChangeViewmodelPlanType((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDriver(MutableLiveData<String> ViewmodelDriver, int fieldId) {
        // Field id 0 means the whole object changed, which is how a new LiveData value is
        // reported.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCarNo(MutableLiveData<String> ViewmodelCarNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(ObservableArrayList<Object> ViewmodelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPlanType(MutableLiveData<String> ViewmodelPlanType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        ManualPlanExecutionActivityVM viewmodel = mViewmodel;
        MutableLiveData<String> viewmodelDriver = null;
        String viewmodelPlanTypeGetValue = null;
        ObservableArrayList<Object> viewmodelItems = null;
        OnItemBindClass<Object> viewmodelMultipleItems = null;
        MutableLiveData<String> viewmodelPlanType = null;
        String viewmodelDriverGetValue = null;
        ManualNodeListAdapter viewmodelAdapter = null;
        String viewmodelCarNoGetValue = null;
        MutableLiveData<String> viewmodelCarNo = null;

        // 0x3f is the union of all six flags; each group below tests its own narrower mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x34 is items, view model and invalidate. The list, item binding and adapter are
            // read together because setAdapter takes all three in one call.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.multipleItems
                        viewmodelMultipleItems = viewmodel.getMultipleItems();
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.getAdapter();
                    }
                    // Moves the list listener to the current list; its changes come back as local
                    // field 2.
                    updateRegistration(2, viewmodelItems);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.driver
                        viewmodelDriver = viewmodel.getDriver();
                    }
                    // Observes the driver LiveData as local field 0; LiveData is only observed
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewmodelDriver);


                    // getValue is null before any value is set, and setText then receives null.
                    if (viewmodelDriver != null) {
                        // read viewmodel.driver.getValue()
                        viewmodelDriverGetValue = viewmodelDriver.getValue();
                    }
            }
            // 0x32 is carNo, view model and invalidate; carNo is registered as local field 1.
            if ((dirtyFlags & 0x32L) != 0) {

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
            // 0x38 is plan_type, view model and invalidate; plan_type is registered as local field
            // 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.plan_type
                        viewmodelPlanType = viewmodel.getPlan_type();
                    }
                    updateLiveDataRegistration(3, viewmodelPlanType);


                    if (viewmodelPlanType != null) {
                        // read viewmodel.plan_type.getValue()
                        viewmodelPlanTypeGetValue = viewmodelPlanType.getValue();
                    }
            }
        }
        // Each apply uses the same mask as its read, so a group left null because it was not
        // re-read is never pushed to its view. For example, if only carNo changes, the flags are
        // 0x2: 0x2 & 0x31 is 0, so carInfoTv keeps its text, while 0x2 & 0x32 is nonzero, so
        // fleetTv is updated.
        if ((dirtyFlags & 0x31L) != 0) {

            // The driver value goes to carInfoTv.
            TextViewBindingAdapter.setText(this.carInfoTv, viewmodelDriverGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The carNo value goes to fleetTv.
            TextViewBindingAdapter.setText(this.fleetTv, viewmodelCarNoGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.planTypeTv, viewmodelPlanTypeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // toItemBinding turns the view model's class-to-layout mapping into the ItemBinding
            // that setAdapter expects, so each item's layout is picked by its class.
            BindingRecyclerViewAdapters.setAdapter(this.rv, BindingCollectionAdapters.toItemBinding(viewmodelMultipleItems), viewmodelItems, viewmodelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.driver
        flag 1 (0x2L): viewmodel.carNo
        flag 2 (0x4L): viewmodel.items
        flag 3 (0x8L): viewmodel.plan_type
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
