/*
 * Keeps the three password text boxes and the view model's three string LiveData in sync in both
 * directions. Model-to-view changes travel as bits in mDirtyFlags: setViewmodel, LiveData change
 * callbacks and invalidateAll set bits and request a rebind. executeBindings later reads and
 * clears those bits and rewrites only the boxes whose inputs changed. View-to-model changes go
 * through three InverseBindingListener fields, attached as text watchers on the first pass, which
 * copy each box's text back into its LiveData. Every flag update happens inside
 * synchronized(this), the same lock executeBindings takes to snapshot the flags.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.ModifyPwdActivityVM;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.modifyPwdTopModule, 4);
        sViewsWithIds.put(R.id.oldPwdTv, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.newPwdTv, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.confirmPwdTv, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.commitBtn, 11);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array: slot 0 is the root, 1 to 3
        // the old, new and confirm boxes, and 4 to 11 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (cn.cynovia.driver.widget.TopModule) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find these views are cleared once the references are held.
        this.confirmPwdEt.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwdEt.setTag(null);
        this.oldPwdEt.setTag(null);
        setRootTag(root);
        // Instance fields such as the three listeners and mDirtyFlags are initialised after super
        // returns and before this line, so the first rebind finds the listeners ready;
        // invalidateAll then replaces the initial -1 with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewmodel((ModifyPwdActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ModifyPwdActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Informs property listeners registered on this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOldPwd((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelNewPwd((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelConfirmPwd((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewmodelOldPwd(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelOldPwd, int fieldId) {
        // Sets bit 0x1, so the next pass rewrites only oldPwdEt through mask 0x19; other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewPwd(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelNewPwd, int fieldId) {
        // Bit 0x2 selects mask 0x1a, which touches only newPwdEt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConfirmPwd(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelConfirmPwd, int fieldId) {
        // Bit 0x4 selects mask 0x1c, which touches only confirmPwdEt.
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
        // Snapshot and clear under the lock, so a change arriving while the views update sets
        // fresh bits for its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelConfirmPwdGetValue = null;
        java.lang.String viewmodelNewPwdGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelOldPwd = null;
        java.lang.String viewmodelOldPwdGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelNewPwd = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelConfirmPwd = null;
        cn.cynovia.driver.viewmodels.ModifyPwdActivityVM viewmodel = mViewmodel;

        // 0x1f is all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is oldPwd 0x1 plus viewmodel 0x8 plus invalidate 0x10. Example: only the newPwd
            // LiveData fires, dirtyFlags is 0x2, only 0x1a matches, so only newPwd is reread and
            // only newPwdEt written.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.oldPwd
                        viewmodelOldPwd = viewmodel.getOldPwd();
                    }
                    // Registers even when the LiveData is null, which drops whatever slot 0
                    // watched before, so swapping models stops observing the old model's value.
                    updateLiveDataRegistration(0, viewmodelOldPwd);


                    if (viewmodelOldPwd != null) {
                        // read viewmodel.oldPwd.getValue()
                        viewmodelOldPwdGetValue = viewmodelOldPwd.getValue();
                    }
            }
            // 0x1a is newPwd 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.newPwd
                        viewmodelNewPwd = viewmodel.getNewPwd();
                    }
                    updateLiveDataRegistration(1, viewmodelNewPwd);


                    if (viewmodelNewPwd != null) {
                        // read viewmodel.newPwd.getValue()
                        viewmodelNewPwdGetValue = viewmodelNewPwd.getValue();
                    }
            }
            // 0x1c is confirmPwd 0x4 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.confirmPwd
                        viewmodelConfirmPwd = viewmodel.getConfirmPwd();
                    }
                    updateLiveDataRegistration(2, viewmodelConfirmPwd);


                    if (viewmodelConfirmPwd != null) {
                        // read viewmodel.confirmPwd.getValue()
                        viewmodelConfirmPwdGetValue = viewmodelConfirmPwd.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a value is pushed only right after it was
        // read; a null model or LiveData leaves the box with null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEt, viewmodelConfirmPwdGetValue);
        }
        // Only bit 0x10 attaches the watchers, so they are installed on invalidation passes and
        // not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdEtTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdEtTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwdEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPwdEtTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEt, viewmodelNewPwdGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdEt, viewmodelOldPwdGetValue);
        }
    }
    /**
     * Watcher target for confirmPwdEt: copies its current text into the model's confirmPwd
     * LiveData, and drops the text without error when there is no model or no LiveData.
     */
    private InverseBindingListener confirmPwdEtTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmPwd.getValue()
            //         is viewmodel.confirmPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEt);
            // localize variables for thread safety
            // viewmodel
            cn.cynovia.driver.viewmodels.ModifyPwdActivityVM viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.confirmPwd
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelConfirmPwd = null;
            // viewmodel.confirmPwd != null
            boolean viewmodelConfirmPwdJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelConfirmPwd = viewmodel.getConfirmPwd();

                viewmodelConfirmPwdJavaLangObjectNull = (viewmodelConfirmPwd) != (null);
                if (viewmodelConfirmPwdJavaLangObjectNull) {




                    // setValue notifies this binding through slot 2, which marks bit 0x4 and
                    // schedules a rewrite of this same box.
                    viewmodelConfirmPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the confirm listener, writing newPwdEt's text into newPwd, which then comes
     * back through slot 1.
     */
    private InverseBindingListener newPwdEtTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPwd.getValue()
            //         is viewmodel.newPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdEt);
            // localize variables for thread safety
            // viewmodel
            cn.cynovia.driver.viewmodels.ModifyPwdActivityVM viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPwd != null
            boolean viewmodelNewPwdJavaLangObjectNull = false;
            // viewmodel.newPwd
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelNewPwd = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNewPwd = viewmodel.getNewPwd();

                viewmodelNewPwdJavaLangObjectNull = (viewmodelNewPwd) != (null);
                if (viewmodelNewPwdJavaLangObjectNull) {




                    viewmodelNewPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow again for oldPwdEt and oldPwd, returning through slot 0.
     */
    private InverseBindingListener oldPwdEtTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPwd.getValue()
            //         is viewmodel.oldPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwdEt);
            // localize variables for thread safety
            // viewmodel.oldPwd
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelOldPwd = null;
            // viewmodel
            cn.cynovia.driver.viewmodels.ModifyPwdActivityVM viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.oldPwd != null
            boolean viewmodelOldPwdJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOldPwd = viewmodel.getOldPwd();

                viewmodelOldPwdJavaLangObjectNull = (viewmodelOldPwd) != (null);
                if (viewmodelOldPwdJavaLangObjectNull) {




                    viewmodelOldPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel.oldPwd
        flag 1 (0x2L): viewmodel.newPwd
        flag 2 (0x4L): viewmodel.confirmPwd
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
