/*
 * Binds the feedback list layout to a FeedbackListActivityVM by passing the view model's item
 * list, item binding and adapter to the RecyclerView fbLv. Changes are tracked as bits in
 * mDirtyFlags. setViewmodel, invalidateAll and list-change callbacks from onFieldChange each set a
 * bit and request a rebind. executeBindings then takes and clears the mask under the object lock
 * and pushes fresh values to the view. The constructor finds the views once through mapBindings,
 * and they stay fixed.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import cn.cynovia.driver.R;
import cn.cynovia.driver.adapters.FeedbackListAdapters;
import cn.cynovia.driver.data.responsebody.FeedbackBean;
import cn.cynovia.driver.viewmodels.FeedbackListActivityVM;
import cn.cynovia.driver.widget.MySpringView;
import cn.cynovia.driver.widget.TopModule;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityFeedbackListBindingImpl extends ActivityFeedbackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to indexes in the array that mapBindings fills. Index 0 is the root and
        // index 1 is the tagged list, so the views found only by id take indexes 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fbListTopModule, 2);
        sViewsWithIds.put(R.id.springView, 3);
        sViewsWithIds.put(R.id.listFeedbackBtn, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFeedbackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry per view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable, the view model's item list, is watched under
        // local field id 0.
        super(bindingComponent, root, 1
            , (TopModule) bindings[2]
            , (RecyclerView) bindings[1]
            , (Button) bindings[4]
            , (MySpringView) bindings[3]
            );
        // Clears the tag the layout used to mark this view for lookup.
        this.fbLv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass reflects the view model, or nulls if none is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x4 alone makes every check in
                // executeBindings pass, so other bits add nothing.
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
        // 4 is the variable id this class uses for the view model; any other id is reported as not
        // set by returning false.
        if (4 == variableId) {
            setViewmodel((FeedbackListActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FeedbackListActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The flag is set before the rebind request so the pass it schedules sees the view
            // model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item list registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((ObservableArrayList<FeedbackBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(ObservableArrayList<FeedbackBean> ViewmodelItems, int fieldId) {
        // Field id 0 means the whole observed list changed; other property ids return false and
        // set no flag.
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
            // Snapshot and reset happen together under the lock, so a flag set by another thread
            // after this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackListActivityVM viewmodel = mViewmodel;
        ObservableArrayList<FeedbackBean> viewmodelItems = null;
        FeedbackListAdapters viewmodelAdapter = null;
        ItemBinding<FeedbackBean> viewmodelItemBinding = null;

        // 0x7 covers all three flags, so any change re-reads every value. For example, a list
        // mutation sets 0x1, 0x1 & 0x7 is nonzero, and the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.itemBinding
                    viewmodelItemBinding = viewmodel.getItemBinding();
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
                // Moves the list listener to the current list; with a null view model the list is
                // null and no list stays registered.
                updateRegistration(0, viewmodelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same mask guards the read and the apply, so the three values read above are
            // always the ones passed here; with a null view model all three are null.
            BindingRecyclerViewAdapters.setAdapter(this.fbLv, viewmodelItemBinding, viewmodelItems, viewmodelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
