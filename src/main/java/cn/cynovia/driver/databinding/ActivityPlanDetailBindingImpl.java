/*
 * Feeds a RecyclerView from a view model by handing its item list, item-to-layout mapping and
 * adapter to the binding collection adapter library's setAdapter. A new model, a change in the
 * observed item list or an invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits and, when any is set, rereads all three values
 * and resets the adapter. Flag updates and that snapshot share the lock on this.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 holds topModule; slot 0 is the root and slot 1 the RecyclerView, both found by
        // their binding tags.
        sViewsWithIds.put(R.id.topModule, 2);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: root, RecyclerView and topModule.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the items list registered at id 0.
        super(bindingComponent, root, 1
            , (cn.cynovia.driver.widget.TopModule) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first pass so the RecyclerView gets its adapter as soon as a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so an invalidation forces a full pass even when no
                // model has been set.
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
        // 4 is the id of the "viewmodel" variable
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.PlanDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.PlanDetailActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 triggers the full reread, and notifyPropertyChanged(4) informs property
            // listeners on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list; a true result makes the base class request a rebind, and other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewmodelItems(ObservableArrayList<java.lang.Object> ViewmodelItems, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBindClass<java.lang.Object> viewmodelMultipleItems = null;
        cn.cynovia.driver.viewmodels.PlanDetailActivityVM viewmodel = mViewmodel;
        ObservableArrayList<java.lang.Object> viewmodelItems = null;
        cn.cynovia.driver.adapters.PlanDetailRvAdapter viewmodelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Any of the three bits rereads all values; with a null model they all stay null
                // and setAdapter receives nulls.
                if (viewmodel != null) {
                    // read viewmodel.multipleItems
                    viewmodelMultipleItems = viewmodel.getMultipleItems();
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
                // Registering at slot 0 routes list changes to onFieldChange; a null list drops
                // the previous observation.
                updateRegistration(0, viewmodelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toItemBinding wraps the OnItemBindClass mapping into the item binding setAdapter
            // expects; item ids and view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelMultipleItems), viewmodelItems, viewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
