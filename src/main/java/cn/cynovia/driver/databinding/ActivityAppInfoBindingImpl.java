/*
 * Keeps a bitmask of pending work. The viewmodel setter sets 0x2, a change in the observed hostId
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes and
 * clears the mask under the lock, reads hostId, re-registers the LiveData at local field 0 and
 * checks the matching radio button. The inverse listener is attached only on a full invalidation,
 * and it writes the checked button id back into hostId. That write raises bit 0x1 again, so the
 * group is rebound from the value it just produced.
 */
package cn.cynovia.driver.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.AppinfoActivityVM;

/**
 * Binds the host radio group both ways to viewmodel.hostId: the checked button follows the
 * LiveData, and checking a button writes its id back.
 */
public class ActivityAppInfoBindingImpl extends ActivityAppInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, and the
        // constructor casts it separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emvDevelop, 1);
        sViewsWithIds.put(R.id.emvProduct, 2);
        sViewsWithIds.put(R.id.emvTest, 3);
        sViewsWithIds.put(R.id.rgHost, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.tvHostNow, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAppInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAppInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the hostId LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (cn.cynovia.driver.widget.TopModule) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sees the full-rebind bit. That pass checks
        // the saved host and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because both the 0x7 and the 0x4 tests in
                // executeBindings include this bit.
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
        // 4 is BR.viewmodel. Any other id returns false, which tells the caller that this layout
        // has no such variable.
        if (4 == variableId) {
            setViewmodel((AppinfoActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AppinfoActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hostId LiveData, and a change of a registered LiveData is reported
        // with field id 0. Returning true marks the binding dirty so a rebind follows.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Clearing under the lock means a change that arrives while bindings run sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AppinfoActivityVM viewmodel = mViewmodel;
        MutableLiveData<Integer> viewmodelHostId = null;
        int hostId = 0;
        // Any of the three bits re-reads hostId. For example, a new viewmodel (0x2) swaps which
        // LiveData is observed, and a LiveData change (0x1) rechecks the button.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                viewmodelHostId = viewmodel.getHostId();
            }
            // Runs even when viewmodelHostId is null, so a previous viewmodel's LiveData is
            // unregistered from slot 0.
            updateLiveDataRegistration(0, viewmodelHostId);
            // With no viewmodel, no LiveData or a null value, hostId stays 0 and 0 is what reaches
            // setCheckedButton.
            if (viewmodelHostId != null && viewmodelHostId.getValue() != null) {
                hostId = viewmodelHostId.getValue();
            }
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgHost, hostId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation (0x4) attaches the listener, so a viewmodel swap keeps the
            // listener already in place.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgHost, null, rgHostAttrChanged);
        }
    }

    /**
     * Reads mViewmodel when the user changes the selection, not when the listener is created, so
     * it always writes into the current viewmodel's hostId. Nothing is written while the viewmodel
     * or its LiveData is null.
     */
    private InverseBindingListener rgHostAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AppinfoActivityVM viewmodel = mViewmodel;
            if (viewmodel != null && viewmodel.getHostId() != null) {
                viewmodel.getHostId().setValue(rgHost.getCheckedRadioButtonId());
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
