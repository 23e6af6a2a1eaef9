/*
 * Binds the plans history layout's RecyclerView to a PlansHistoryActivityVM via
 * BindingRecyclerViewAdapters.setAdapter. It uses the view model's item list, its item-binding
 * selector and its adapter. setViewmodel or any change to the observed list sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, reads the three
 * getters, re-registers the list observer in slot 0 and hands all three to setAdapter. Bits: 0x1
 * items, 0x2 view model, 0x4 full refresh.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ActivityPlansHistoryBindingImpl extends ActivityPlansHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the two id-only views. Slot 0 is the root and slot 1 is the
        // RecyclerView that carries the adapter expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topModule, 2);
        sViewsWithIds.put(R.id.springView, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    public ActivityPlansHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, RecyclerView, topModule, springView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPlansHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the ObservableArrayList registered at index 0.
        super(bindingComponent, root, 1
            , (cn.cynovia.driver.widget.MySpringView) bindings[3]
            , (cn.cynovia.driver.widget.TopModule) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView is kept privately because only executeBindings touches it.
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass installs the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so a full refresh reads every getter.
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
        // Id 4 is the viewmodel variable. Other ids return false.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.PlansHistoryActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.PlansHistoryActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model bit. Because the mask is 0x7, this re-reads the items, the item
            // bindings and the adapter together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings. Other slots are ignored.
                return onChangeViewmodelItems((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(android.databinding.ObservableArrayList<java.lang.Object> ViewmodelItems, int fieldId) {
        // List changes are reported with fieldId 0. Each change then sets 0x1 and leads to another
        // setAdapter call with the same list.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewmodelMultipleItems = null;
        cn.cynovia.driver.adapters.PlansHistoryAdapter viewmodelAdapter = null;
        cn.cynovia.driver.viewmodels.PlansHistoryActivityVM viewmodelValue = mViewmodel;
        android.databinding.ObservableArrayList<java.lang.Object> viewmodelItems = null;

        // 0x7 covers all three bits, so even a list-only change re-reads all three getters.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodelValue != null) {
                    // read viewmodel.multipleItems
                    viewmodelMultipleItems = viewmodelValue.getMultipleItems();
                    // read viewmodel.items
                    viewmodelItems = viewmodelValue.getItems();
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodelValue.getAdapter();
                }
                // Given null when there is no view model, which drops the observer on the old
                // list.
                updateRegistration(0, viewmodelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // toItemBinding wraps the OnItemBindClass, which picks the item layout by class. Item
            // ids and the view holder factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelMultipleItems), viewmodelItems, viewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
