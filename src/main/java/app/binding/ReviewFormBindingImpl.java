/*
 * Creates the review-form binding by mapping 13 views of the inflated layout into array slots.
 * Each slot is passed, cast to its widget type, to the AddReviewBinding constructor. Slot 0 is the
 * root ConstraintLayout. Slot 1 is a toolbar include, wrapped in its own AppToolbarBinding. With
 * no variables or observed fields, the remaining methods only set, clear and report one dirty bit
 * around requestRebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendeno.coreapp.AppResources;

public class ReviewFormBindingImpl extends AddReviewBinding  {

    /**
     * Null: the toolbar include is found by its id in slot 1, not through an IncludedLayouts
     * table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding slots
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not listed because it is the layout root, which mapBindings places there
        // itself.
        sViewsWithIds.put(AppResources.Id.toolbar, 1);
        sViewsWithIds.put(AppResources.Id.noDataLayout, 2);
        sViewsWithIds.put(AppResources.Id.animationView, 3);
        sViewsWithIds.put(AppResources.Id.ratingBar, 4);
        sViewsWithIds.put(AppResources.Id.inputLayout, 5);
        sViewsWithIds.put(AppResources.Id.inputEditText, 6);
        sViewsWithIds.put(AppResources.Id.buttonPrevious, 7);
        sViewsWithIds.put(AppResources.Id.addReviewNext, 8);
        sViewsWithIds.put(AppResources.Id.reviewLayout, 9);
        sViewsWithIds.put(AppResources.Id.feedbackAnimation, 10);
        sViewsWithIds.put(AppResources.Id.feedbackRatingBar, 11);
        // 12 is the highest slot, hence the array length of 13 in the constructor.
        sViewsWithIds.put(AppResources.Id.ratingText, 12);
    }

    public ReviewFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ReviewFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields. Argument order follows the AddReviewBinding
        // constructor; for example, bindings[7] is buttonPrevious and bindings[8] is addReviewNext
        // per the table, and both are cast to MaterialButton. A toolbar missing from the tree
        // yields null instead of a bind call.
        super(bindingComponent, root, 0
            , bindings[1] != null ? AppToolbarBinding.bind((View) bindings[1]) : null
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[4]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Removes the binding tag that mapBindings used to recognise the root as slot 0.
        this.mainConstraintLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers, so the long flag is read whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for any id without storing anything.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
