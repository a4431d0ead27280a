/*
 * Builds the review-summary binding. mapBindings fills 20 slots; the constructor casts 19 of them
 * into the ReviewSummaryBinding constructor and keeps slot 1, a ConstraintLayout, in mboundView1.
 * Slot 0 is the SwipeRefreshLayout root, and slot 2 is an included no-data layout wrapped with
 * LayoutNoDataBinding. With no variables or observed fields, the dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendeno.coreapp.AppResources;

public class ReviewSummaryBindingImpl extends ReviewSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: the no-data include is found by its id in slot 2 rather than through an
        // IncludedLayouts table.
        sIncludes = null;
        // view ids mapped to their binding slots
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 (the root) and 1 (a tagged child) are filled from
        // layout tags, not ids.
        sViewsWithIds.put(AppResources.Id.layoutNoData, 2);
        sViewsWithIds.put(AppResources.Id.mainConstraintLayout, 3);
        sViewsWithIds.put(AppResources.Id.progressBar, 4);
        sViewsWithIds.put(AppResources.Id.textViewMessage, 5);
        sViewsWithIds.put(AppResources.Id.reviewLabel, 6);
        sViewsWithIds.put(AppResources.Id.reviewPoint, 7);
        sViewsWithIds.put(AppResources.Id.ratingBar, 8);
        sViewsWithIds.put(AppResources.Id.layout, 9);
        sViewsWithIds.put(AppResources.Id.excellent, 10);
        sViewsWithIds.put(AppResources.Id.sliderExcellent, 11);
        sViewsWithIds.put(AppResources.Id.good, 12);
        sViewsWithIds.put(AppResources.Id.sliderGood, 13);
        sViewsWithIds.put(AppResources.Id.bad, 14);
        sViewsWithIds.put(AppResources.Id.sliderBad, 15);
        sViewsWithIds.put(AppResources.Id.viewReview, 16);
        sViewsWithIds.put(AppResources.Id.recyclerViewReview, 17);
        sViewsWithIds.put(AppResources.Id.progressBarMore, 18);
        // 19 is the top slot, so mapBindings is asked for 20 entries.
        sViewsWithIds.put(AppResources.Id.buttonAddReview, 19);
    }
    /**
     * Slot 1 is not among the arguments passed to the superclass, so this class keeps its own
     * reference to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ReviewSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views whose ids are not in the tree leave their slot null, and the casts below pass that
        // null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ReviewSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters. For example, bindings[15], [11] and [13] are
        // sliderBad, sliderExcellent and sliderGood per the table, passed in that order. A
        // mismatched cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , bindings[2] != null ? LayoutNoDataBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (com.whinc.widget.ratingbar.RatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Set after super() returns, since a field of this class cannot be assigned before the
        // superclass constructor finishes.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both tag-mapped views, slot 1 here and the root through swipeReviewList, have their
        // binding tags removed once mapping is done.
        this.mboundView1.setTag(null);
        this.swipeReviewList.setTag(null);
        // Registers this binding on the root view for later DataBindingUtil lookups.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invoked outside the lock; the library runs executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked like the writes, so the 64-bit flag is never observed
            // half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is accepted and nothing is kept.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, because no expressions exist to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
