/*
 * Keeps the electron trajectory screen's route description and item list in step with an
 * ElectronTrajectroyActivityVM. The view model's mRouteDesc LiveData and items list are observed
 * as local fields 0 and 1. Their changes, a new view model, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the
 * instance lock, reads only what the set bits call for, and updates routeDescTv and the
 * RecyclerView adapter. The other twelve view fields are located but never written here.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;

public class ActivityElectronTrajectroyBindingImpl extends ActivityElectronTrajectroyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in slots 3 to 14. Slots 0 to 2 hold
        // the root, routeDescTv and rv, the views written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.elecTop, 3);
        sViewsWithIds.put(R.id.mapCL, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.exchangeIcon, 6);
        sViewsWithIds.put(R.id.greenPointIcon, 7);
        sViewsWithIds.put(R.id.startTv, 8);
        sViewsWithIds.put(R.id.endTv, 9);
        sViewsWithIds.put(R.id.redPointIcon, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.routeTv, 12);
        sViewsWithIds.put(R.id.confCL, 13);
        sViewsWithIds.put(R.id.arrowIv, 14);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityElectronTrajectroyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are three bound views plus the twelve listed in sViewsWithIds; mapBindings
        // fills them in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityElectronTrajectroyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (mRouteDesc and items). Each cast must match
        // the view type found at its slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (cn.cynovia.driver.widget.TopModule) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views at slots 0 to 2 were located by tag, so only their tags are cleared.
        this.routeDescTv.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment to 0x8, which passes both masks used below (0xe and
                // 0xd). A full invalidation therefore rewrites both the text and the adapter.
                mDirtyFlags = 0x8L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.ElectronTrajectroyActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.ElectronTrajectroyActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both output masks. A new view model therefore re-reads the route
            // text, items, multipleItems and adapter, and moves both registrations to the new
            // objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the mRouteDesc LiveData and slot 1 the items list, matching the registration
        // calls in executeBindings. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMRouteDesc((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelItems((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMRouteDesc(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelMRouteDesc, int fieldId) {
        // fieldId 0 is a change to the whole observed object; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(android.databinding.ObservableArrayList<java.lang.Object> ViewmodelItems, int fieldId) {
        // Any change to the list sets 0x2, and the next pass then resets the RecyclerView adapter
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a change during this pass sets a new bit for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelMRouteDesc = null;
        cn.cynovia.driver.adapters.ElecTraAdapter viewmodelAdapter = null;
        java.lang.String viewmodelMRouteDescGetValue = null;
        cn.cynovia.driver.viewmodels.ElectronTrajectroyActivityVM viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewmodelMultipleItems = null;
        android.databinding.ObservableArrayList viewmodelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is items (0x2), viewmodel (0x4) and invalidate (0x8) combined. multipleItems and
            // adapter have no flags of their own and are re-read only on these events.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.multipleItems
                        viewmodelMultipleItems = viewmodel.getMultipleItems();
                        // read viewmodel.items
                        viewmodelItems = viewmodel.getItems();
                        // read viewmodel.adapter
                        viewmodelAdapter = viewmodel.getAdapter();
                    }
                    // The list observer moves to the current items object, or slot 1 is cleared
                    // when there is none.
                    updateRegistration(1, viewmodelItems);
            }
            // 0xd is mRouteDesc (0x1), 0x4 and 0x8 combined. Example: after mRouteDesc changes,
            // dirtyFlags is 0x1. 0x1 & 0xd passes and 0x1 & 0xe is 0, so only routeDescTv is
            // rewritten and the adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mRouteDesc
                        viewmodelMRouteDesc = viewmodel.getMRouteDesc();
                    }
                    updateLiveDataRegistration(0, viewmodelMRouteDesc);


                    // With no view model or LiveData the text stays null, and that null is still
                    // passed to setText below.
                    if (viewmodelMRouteDesc != null) {
                        // read viewmodel.mRouteDesc.getValue()
                        viewmodelMRouteDescGetValue = viewmodelMRouteDesc.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.routeDescTv, viewmodelMRouteDescGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The view model's ElecTraAdapter is passed as the adapter argument; it is null when
            // the view model is null. Item ids and the view holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelMultipleItems), viewmodelItems, viewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mRouteDesc
        flag 1 (0x2L): viewmodel.items
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
