/*
 * Connects a layout holding a RecyclerView and an empty-state frame to a NewsListFragmentVM
 * through the Android data binding base class. setViewmodel, or a change in the viewmodel's
 * observable items list, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and rereads the viewmodel. It hands the item
 * binding, items and adapter to the RecyclerView and shows the empty frame only when the list is
 * empty. Clicks on that frame go through mCallback1 into _internalCallbackOnClick, which forwards
 * them to the viewmodel.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding implements cn.cynovia.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions take slots 3, 4 and 5 of the bindings array. Slot 0 is
        // the root, and slots 1 and 2 are the bound RecyclerView and empty frame.
        sViewsWithIds.put(R.id.springView, 3);
        sViewsWithIds.put(R.id.newsEmptyImg, 4);
        sViewsWithIds.put(R.id.newsEmptyText, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentNewsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an array of 6 slots, one per view known
        // to this layout; the private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the items list, at local id 0, is ever
        // registered, in executeBindings.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (cn.cynovia.driver.widget.MySpringView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags frees the bound views' tags once mapBindings has located them;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.newsEmptyFrame.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.cynovia.driver.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so the first executeBindings attaches the click listener and
        // computes visibility and adapter for whatever viewmodel is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, but the data blocks in executeBindings test 0x7, so a full
                // invalidate also refreshes visibility and adapter, not just the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setViewmodel, an items change or invalidateAll counts as pending
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts; any other id returns false so the caller
        // learns it was not applied.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.NewsListFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.NewsListFragmentVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 alone makes executeBindings reread every viewmodel property, since its data
            // block tests all of 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the items list registered by updateRegistration(0, ...); other ids are
        // not tracked and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItems((android.databinding.ObservableArrayList<cn.cynovia.driver.data.responsebody.NewsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(android.databinding.ObservableArrayList<cn.cynovia.driver.data.responsebody.NewsBean> ViewmodelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 marks the items dirty; returning true lets the base class
                    // schedule a rebind, while other ids change nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.viewmodels.NewsListFragmentVM viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBinding = null;
        android.databinding.ObservableArrayList<cn.cynovia.driver.data.responsebody.NewsBean> viewmodelItems = null;
        cn.cynovia.driver.adapters.NewsListAdapter viewmodelAdapter = null;
        int viewmodelItemsSize = 0;
        int viewmodelItemsSizeViewVISIBLEViewGONE = 0;
        boolean viewmodelItemsSizeInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null viewmodel the item binding, items and adapter stay null and the size
                // stays 0, so the empty frame is shown.
                if (viewmodel != null) {
                    // read viewmodel.itemBinding
                    viewmodelItemBinding = viewmodel.getItemBinding();
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
                // Registering the current list, even null, moves the observer at local id 0 off
                // any previously observed list.
                updateRegistration(0, viewmodelItems);


                // Example: 3 items give size 3, 3 > 0 is true and the empty frame becomes GONE; an
                // empty or null list gives size 0 and VISIBLE.
                if (viewmodelItems != null) {
                    // read viewmodel.items.size()
                    viewmodelItemsSize = viewmodelItems.size();
                }


                // read viewmodel.items.size() > 0
                viewmodelItemsSizeInt0 = (viewmodelItemsSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelItemsSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.items.size() > 0 ? View.GONE : View.VISIBLE
                viewmodelItemsSizeViewVISIBLEViewGONE = ((viewmodelItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener only needs attaching on a full invalidate because mCallback1 never changes
        // and looks up mViewmodel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newsEmptyFrame.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.newsEmptyFrame.setVisibility(viewmodelItemsSizeViewVISIBLEViewGONE);
            // No item ids or view holder factory are passed, only the RecyclerView plus the
            // viewmodel's item binding, list and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, viewmodelItemBinding, viewmodelItems, viewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        cn.cynovia.driver.viewmodels.NewsListFragmentVM viewmodel = mViewmodel;



        // With no viewmodel set the click is dropped; sourceId is not checked because mCallback1,
        // created with id 1, is the only callback routed here.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onClickNullImg();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.items
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.items.size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewmodel.items.size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
