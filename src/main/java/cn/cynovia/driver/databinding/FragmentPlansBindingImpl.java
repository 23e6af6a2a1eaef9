/*
 * Connects the plans layout's RecyclerView and empty-state frame to a PlansFragmentVM.
 * setViewmodel and changes to the viewmodel's observable items list set bits in mDirtyFlags and
 * request a rebind. executeBindings then swaps those bits out under the lock, rereads the
 * viewmodel's multi-type item binding, items and adapter, and passes them to the RecyclerView. The
 * empty frame is visible only while the list is empty. A click on that frame reaches
 * _internalCallbackOnClick through mCallback2 and calls the viewmodel's onClickNullImg.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class FragmentPlansBindingImpl extends FragmentPlansBinding implements cn.cynovia.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Unbound views with ids take slots 3 and 4; slots 0 to 2 hold the root, the RecyclerView
        // and the empty frame, which carry expressions.
        sViewsWithIds.put(R.id.springView, 3);
        sViewsWithIds.put(R.id.emptyImg, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;

    public FragmentPlansBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array mapBindings fills in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlansBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the items list, registered at local id 0.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (cn.cynovia.driver.widget.SpringWithoutFooterView) bindings[3]
            );
        this.emptyFrame.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plansRv.setTag(null);
        // After the bound views' tags are cleared, setRootTag ties this binding to its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.cynovia.driver.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, so the first binding pass can attach it to the empty
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes everything, because the data blocks in
                // executeBindings test 0x7, which includes 0x4; the listener block tests 0x4
                // alone.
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
        // Only variable id 4 is accepted; other ids return false, and a value that is not a
        // PlansFragmentVM fails the cast.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.PlansFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.PlansFragmentVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marking 0x2 is enough for executeBindings to reread multipleItems, items and
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever list the last updateRegistration(0, ...) call
                // registered.
                return onChangeViewmodelItems((android.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItems(android.databinding.ObservableArrayList<java.lang.Object> ViewmodelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 marks the items dirty and returns true so a rebind is scheduled;
                // other field ids are ignored.
                synchronized(this) {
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
            // Flags are read and cleared together under the lock, so changes made during the view
            // updates are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovia.driver.viewmodels.PlansFragmentVM viewmodel = mViewmodel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewmodelMultipleItems = null;
        android.databinding.ObservableArrayList<java.lang.Object> viewmodelItems = null;
        cn.cynovia.driver.adapters.PlansRvAdapter viewmodelAdapter = null;
        int viewmodelItemsSize = 0;
        int viewmodelItemsSizeViewVISIBLEViewGONE = 0;
        boolean viewmodelItemsSizeInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null viewmodel leaves every value null with size 0, so the RecyclerView gets
                // no data and the empty frame shows.
                if (viewmodel != null) {
                    // read viewmodel.multipleItems
                    viewmodelMultipleItems = viewmodel.getMultipleItems();
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
                // Moves the list observer at local id 0 to the current items list, dropping any
                // previous one.
                updateRegistration(0, viewmodelItems);


                // Example: a list of 2 gives size 2, 2 > 0 is true and the empty frame is GONE; a
                // null or empty list leaves size 0 and the frame VISIBLE.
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
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback2 is fixed, so it is attached only on a full invalidate; it reads
            // mViewmodel when clicked, not when attached.
            this.emptyFrame.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyFrame.setVisibility(viewmodelItemsSizeViewVISIBLEViewGONE);
            // toItemBinding wraps the viewmodel's per-class item mapping so one RecyclerView can
            // show items of several types; no item ids or view holder factory are given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.plansRv, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewmodelMultipleItems), viewmodelItems, viewmodelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        cn.cynovia.driver.viewmodels.PlansFragmentVM viewmodel = mViewmodel;



        // The click does nothing while no viewmodel is set; sourceId goes unchecked because
        // mCallback2, created with id 1, is the only callback sent here.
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
