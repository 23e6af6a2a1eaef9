/*
 * Binds the plan search layout to a PlanSearchActivityVM by showing the view model's start and end
 * time LiveData strings in two text views. The constructor maps the layout into an 11-slot array,
 * passes the views to the base class, then marks everything dirty. setViewmodel and the two
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the text views whose inputs
 * changed. Bits: 0x1 end time, 0x2 start time, 0x4 view model, 0x8 the full refresh set by
 * invalidateAll.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;
import cn.cynovia.driver.viewmodels.PlanSearchActivityVM;

public class ActivityPlanSearchBindingImpl extends ActivityPlanSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 3 to 10. Slots 0 to 2
        // are left for the root and the two text views that carry expressions: per the
        // constructor, bindings[1] is the start time and bindings[2] is the end time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topModule, 3);
        sViewsWithIds.put(R.id.startTimeCL, 4);
        sViewsWithIds.put(R.id.timeIcon, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.endTimeCL, 7);
        sViewsWithIds.put(R.id.endTimeIcon, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.searchBtn, 10);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityPlanSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[11]: 3 expression slots
        // (0 to 2) plus 8 id slots (3 to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlanSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two LiveData registrations, 0 for endTime and 1 for
        // startTime, matching the cases in onFieldChange. The casts follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (cn.cynovia.driver.widget.TopModule) bindings[3]
            );
        // Clears the tags that marked these bound views while mapBindings located them.
        this.endTimeTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeTv.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Forces a first pass that reads every expression, because 0x8 passes both masks used in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 alone passes 0xd and 0xe, so every branch runs
                // and any narrower bits become redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the layout's viewmodel variable. Any other id returns false to tell the
        // caller this layout lacks it. A value of the wrong type throws ClassCastException at the
        // cast.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.PlanSearchActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.PlanSearchActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is inside both masks 0xd and 0xe, so a new view model re-reads both LiveData
            // fields and moves their observers. notifyPropertyChanged(4) then tells listeners on
            // this binding that the variable changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is endTime, 1 is
        // startTime. A true return makes the base class schedule a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEndTime((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelStartTime((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelEndTime, int fieldId) {
        // LiveData value updates arrive with fieldId 0. Only then is the end time bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewmodelStartTime, int fieldId) {
        // Same rule as the end time callback, but it sets bit 0x2 so that only the start time text
        // is refreshed.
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
        // The flags are copied and zeroed under the same lock the setters use. A change that lands
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEndTimeGetValue = null;
        java.lang.String viewmodelStartTimeGetValue = null;
        PlanSearchActivityVM viewmodelValue = mViewmodel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelEndTime = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewmodelStartTime = null;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is end time, view model and full refresh. A start-time-only change skips
                // this branch: for example, 0x2 & 0xd is 0.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodelValue != null) {
                            // read viewmodel.endTime
                            viewmodelEndTime = viewmodelValue.getEndTime();
                        }
                        // Runs even when viewmodelEndTime is null, so the observer on a previous
                        // view model's LiveData is dropped.
                        updateLiveDataRegistration(0, viewmodelEndTime);

                        if (viewmodelEndTime != null) {
                            // read viewmodel.endTime.getValue()
                            viewmodelEndTimeGetValue = viewmodelEndTime.getValue();
                        }
                }
                // 0xe is start time, view model and full refresh. An end-time-only change (0x1 &
                // 0xe is 0) skips this branch.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodelValue != null) {
                            // read viewmodel.startTime
                            viewmodelStartTime = viewmodelValue.getStartTime();
                        }
                        updateLiveDataRegistration(1, viewmodelStartTime);

                        if (viewmodelStartTime != null) {
                            // read viewmodel.startTime.getValue()
                            viewmodelStartTimeGetValue = viewmodelStartTime.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is null when there is no view model, no LiveData or no value yet.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTv, viewmodelEndTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTv, viewmodelStartTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.endTime
        flag 1 (0x2L): viewmodel.startTime
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
