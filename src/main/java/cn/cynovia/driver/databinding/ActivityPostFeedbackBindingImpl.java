/*
 * Binds the post feedback layout, which has ids on its views but no binding expressions. The
 * constructor maps 19 slots and passes 18 of them to the base class as typed view fields. It keeps
 * the root privately and marks a full refresh. The layout observes nothing: setViewmodel only
 * stores the reference, onFieldChange always returns false, and executeBindings only clears the
 * dirty bits, so the views are driven from outside the binding.
 */
package cn.cynovia.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.cynovia.driver.R;

public class ActivityPostFeedbackBindingImpl extends ActivityPostFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view except the root has an id and a fixed slot from 1 to 18. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fbDetailTopModule, 1);
        sViewsWithIds.put(R.id.feedbackContentEt, 2);
        sViewsWithIds.put(R.id.limitTv, 3);
        sViewsWithIds.put(R.id.fbImg1, 4);
        sViewsWithIds.put(R.id.fbImg2, 5);
        sViewsWithIds.put(R.id.fbImg3, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.fbCategoryCL, 8);
        sViewsWithIds.put(R.id.fbCategoryIcon, 9);
        sViewsWithIds.put(R.id.fbCategoryTv, 10);
        sViewsWithIds.put(R.id.fbCategoryVlaue, 11);
        sViewsWithIds.put(R.id.arrowRight, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.theLocationCL, 14);
        sViewsWithIds.put(R.id.theLocationIcon, 15);
        sViewsWithIds.put(R.id.theLocationTv, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.feedbackBtn, 18);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityPostFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus 18 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPostFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.cynovia.driver.widget.TopModule) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2. The pass it triggers only zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit in the mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Turns false only after executeBindings zeroes the flags.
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
        // Id 4 is the viewmodel variable. Any other id returns false.
        if (4 == variableId) {
            setViewmodel((cn.cynovia.driver.viewmodels.FeedbackDetailActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable cn.cynovia.driver.viewmodels.FeedbackDetailActivityVM Viewmodel) {
        // No flag is set and no rebind is requested, because no view in this layout reads the view
        // model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so hasPendingBindings turns false. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
