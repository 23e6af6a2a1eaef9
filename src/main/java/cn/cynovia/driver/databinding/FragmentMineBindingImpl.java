/*
 * Implements the "mine" fragment binding, showing the carrier name, completed count, contact name
 * and phone from the view model's userInfo LiveData in four text views. The constructor maps 21
 * views from the layout, hands 20 to the base class, and marks everything dirty. Setting a view
 * model or a LiveData change sets bits in mDirtyFlags; executeBindings snapshots and clears them,
 * walks viewmodel, userInfo and its current value, re-registers the LiveData observer and writes
 * the four strings. Any null link in that chain leaves all four texts set to null.
 */
package cn.cynovia.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 20 are found by id; slots 0 to 4 are the root and the four text views that
        // executeBindings writes.
        sViewsWithIds.put(R.id.mineTopImg, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.completeTransCard, 7);
        sViewsWithIds.put(R.id.unit, 8);
        sViewsWithIds.put(R.id.historyCL, 9);
        sViewsWithIds.put(R.id.historyIcon, 10);
        sViewsWithIds.put(R.id.historyTv, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.modifyPwdCL, 13);
        sViewsWithIds.put(R.id.modifyPwdIcon, 14);
        sViewsWithIds.put(R.id.modifyPwdTv, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.feedBackCL, 17);
        sViewsWithIds.put(R.id.feedBackIcon, 18);
        sViewsWithIds.put(R.id.feedBackTv, 19);
        sViewsWithIds.put(R.id.line, 20);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * 0x1 marks a userInfo change, 0x2 a new view model, 0x4 a full invalidation; -1 sets every
     * bit until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 becomes avatar,
        // slots 1 and 2 become userNameTv and userPhoneTv; the 1 is the single observed field,
        // userInfo.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the four text views bound in executeBindings.
        this.carrierValueTv.setTag(null);
        this.completeTransValue.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameTv.setTag(null);
        this.userPhoneTv.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the four texts are set (to null when no view model exists)
        // right after construction.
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
        // Only variable id 4 is handled; other ids return false without changing anything.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.MineFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.MineFragmentVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 4, matching the id setVariable accepts, before asking for
        // a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userInfo LiveData registered in executeBindings.
                return onChangeViewmodelUserInfo((android.arch.lifecycle.MutableLiveData<cn.cynovia.driver.data.responsebody.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserInfo(android.arch.lifecycle.MutableLiveData<cn.cynovia.driver.data.responsebody.UserInfoBean> ViewmodelUserInfo, int fieldId) {
        // Only field id 0 sets the dirty bit; other ids return false.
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
            // Flags are copied and cleared together, so a change arriving during binding sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserInfoPhone = null;
        java.lang.String viewmodelUserInfoCARRIERNAME = null;
        cn.cynovia.driver.viewmodels.MineFragmentVM viewmodel = mViewmodel;
        java.lang.String viewmodelUserInfoContactName = null;
        cn.cynovia.driver.data.responsebody.UserInfoBean viewmodelUserInfoValue = null;
        java.lang.String viewmodelUserInfoCompleteCount = null;
        android.arch.lifecycle.MutableLiveData<cn.cynovia.driver.data.responsebody.UserInfoBean> viewmodelUserInfo = null;

        // Any bit in 0x7 rebinds all four texts; for example a new UserInfoBean in userInfo sets
        // 0x1, and 0x1 & 0x7 = 0x1 triggers the re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.userInfo
                    viewmodelUserInfo = viewmodel.getUserInfo();
                }
                // Called even with a null userInfo, so the observer on a previous LiveData is
                // dropped when the view model changes or is cleared.
                updateLiveDataRegistration(0, viewmodelUserInfo);

                if (viewmodelUserInfo != null) {
                    // read viewmodel.userInfo.getValue()
                    viewmodelUserInfoValue = viewmodelUserInfo.getValue();
                }

                // A LiveData that holds no value yet leaves all four strings null.
                if (viewmodelUserInfoValue != null) {
                    // read viewmodel.userInfo.getValue().phone
                    viewmodelUserInfoPhone = viewmodelUserInfoValue.getPhone();
                    // read viewmodel.userInfo.getValue().contactName
                    viewmodelUserInfoContactName = viewmodelUserInfoValue.getContactName();
                    // read viewmodel.userInfo.getValue().CARRIER_NAME
                    viewmodelUserInfoCARRIERNAME = viewmodelUserInfoValue.getCARRIER_NAME();
                    // read viewmodel.userInfo.getValue().completeCount
                    viewmodelUserInfoCompleteCount = viewmodelUserInfoValue.getCompleteCount();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // completeCount is read as a String, so it reaches setText with no number conversion.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carrierValueTv, viewmodelUserInfoCARRIERNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.completeTransValue, viewmodelUserInfoCompleteCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewmodelUserInfoContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneTv, viewmodelUserInfoPhone);
        }
    }
}
