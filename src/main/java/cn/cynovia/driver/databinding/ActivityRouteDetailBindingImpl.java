/*
 * Binds the route detail screen's layout to a RouteDetailActivityVM, feeding the view model's
 * items list, item-binding rules and adapter into the screen's RecyclerView. The constructor maps
 * the inflated views into an array, keeps the root and the list, and marks everything dirty.
 * setViewmodel and list-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads the three view-model properties,
 * re-registers the list listener and hands everything to the collection adapter helper. Every read
 * and write of the flags happens while holding the lock on this binding.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ActivityRouteDetailBindingImpl extends ActivityRouteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only top_module is found by id, at slot 2; slots 0 and 1 (root layout and list) are
        // filled without an entry here.
        sViewsWithIds.put(R.id.top_module, 2);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    /**
     * Dirty bits: 0x1 means the observed items list changed, 0x2 means a new view model was set,
     * 0x4 means a full invalidation; starting at -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityRouteDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, list at 1, top module at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRouteDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the items list, registered as field 0,
        // uses it.
        super(bindingComponent, root, 1
            , (cn.cynovia.driver.widget.TopModule) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the list receives its adapter call even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.RouteDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.RouteDetailActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 4, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((android.databinding.ObservableArrayList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(android.databinding.ObservableArrayList<Object> ViewmodelItems, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false, so no rebind follows from
        // them.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.viewmodels.RouteDetailActivityVM viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewmodelMultipleItems = null;
        android.databinding.ObservableArrayList<Object> viewmodelItems = null;
        cn.cynovia.driver.adapters.RouteDetailRvAdapter viewmodelAdapter = null;

        // Any of the three bits refreshes everything: an items change sets 0x1, 0x1 & 0x7 is
        // nonzero, so the values are re-read and the adapter call runs again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.multipleItems
                    viewmodelMultipleItems = viewmodel.getMultipleItems();
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
                // Runs even when viewmodel is null, so clearing the view model drops the listener
                // on the previous items list.
                updateRegistration(0, viewmodelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the item binding, items and adapter are all passed as null;
            // item ids and view holder factory are passed as null in every case.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelMultipleItems), viewmodelItems, viewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
