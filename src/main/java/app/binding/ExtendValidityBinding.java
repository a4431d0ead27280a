/*
 * Wires the views of an extend-validity dialog into typed fields and binds no data. The public
 * constructor lets mapBindings walk the inflated tree into a 12-slot array, placing each
 * id-bearing view by sViewsWithIds. The private constructor then casts each slot into its field
 * and builds nested bindings for the toolbar and no-data includes. mDirtyFlags is the only mutable
 * state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero, with each flag access synchronized on the
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.dialog_extend_validity, the course-validity offers.
 */
public class ExtendValidityBinding extends ViewDataBinding {

    /**
     * No includes table is used; the two included layouts are found as plain id views in slots 1
     * and 8 and bound by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array mapBindings fills, so each number here must
     * match the index the constructor reads for that field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.commonToolbar, 1);
        sViewsWithIds.put(R.id.viewBackground, 2);
        sViewsWithIds.put(R.id.lottieTimer, 3);
        sViewsWithIds.put(R.id.textViewTimer, 4);
        sViewsWithIds.put(R.id.textViewValidity, 5);
        sViewsWithIds.put(R.id.labelValidity, 6);
        sViewsWithIds.put(R.id.recyclerViewValidity, 7);
        // Slot 8 holds the no-data include's root view, which the constructor passes to
        // EmptyStateBinding.bind.
        sViewsWithIds.put(R.id.layoutNoData, 8);
        sViewsWithIds.put(R.id.layoutActions, 9);
        sViewsWithIds.put(R.id.buttonCancel, 10);
        // Slot 11 is the highest, so the array needs 12 entries, which is the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.buttonCourseValidity, 11);
    }

    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final MaterialButton buttonCourseValidity;
    @NonNull
    public final IncludedLayoutBinding commonToolbar;
    @NonNull
    public final AppCompatTextView labelValidity;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final EmptyStateBinding layoutNoData;
    @NonNull
    public final LottieAnimationView lottieTimer;
    @NonNull
    public final RecyclerView recyclerViewValidity;
    @NonNull
    public final MaterialButton textViewTimer;
    @NonNull
    public final AppCompatTextView textViewValidity;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ExtendValidityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ExtendValidityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        this.buttonCancel = (MaterialButton) bindings[10];
        this.buttonCourseValidity = (MaterialButton) bindings[11];
        // The toolbar include's root sits in slot 1; when that slot is empty, no nested binding is
        // built and the field is left null.
        this.commonToolbar = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.labelValidity = (AppCompatTextView) bindings[6];
        this.layoutActions = (LinearLayout) bindings[9];
        this.layoutNoData = bindings[8] != null ? EmptyStateBinding.bind((View) bindings[8]) : null;
        this.lottieTimer = (LottieAnimationView) bindings[3];
        this.recyclerViewValidity = (RecyclerView) bindings[7];
        this.textViewTimer = (MaterialButton) bindings[4];
        this.textViewValidity = (AppCompatTextView) bindings[5];
        this.viewBackground = (View) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the data-binding library can later return it
        // for that view.
        setRootTag(root);
        // Queues the first executeBindings; with no variables, all that pass does is clear the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, and any non-zero value means a rebind is due.
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind posts the work for later, not running it on this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No observable fields are registered, so no change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the whole rebind: the layout has no expressions, so it only marks the
            // binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
