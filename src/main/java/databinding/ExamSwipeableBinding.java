/*
 * Maps the test screen's inflated views to typed fields in two steps. The public constructor gets
 * an array of ten slots from mapBindings using the id table, and the private constructor casts it
 * slot by slot, with the root ConstraintLayout in slot 0. The binding has no variables or observed
 * fields, so invalidateAll flags it dirty and requests a rebind, and executeBindings only clears
 * the flag again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.exam_swipeable, the test screen: module picker, timers, questions and submit.
 */
public class ExamSwipeableBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot; spinnerModule is 1, so bindings[1] is cast to AppCompatSpinner. When
     * adding or moving a view, keep each number equal to the index the private constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.spinnerModule, 1);
        sViewsWithIds.put(R.id.buttonLanguage, 2);
        sViewsWithIds.put(R.id.buttonPause, 3);
        sViewsWithIds.put(R.id.buttonViewQuestion, 4);
        sViewsWithIds.put(R.id.textModuleLabel, 5);
        sViewsWithIds.put(R.id.textModuleTimer, 6);
        sViewsWithIds.put(R.id.textTimer, 7);
        sViewsWithIds.put(R.id.recyclerViewQuestions, 8);
        sViewsWithIds.put(R.id.buttonSubmitTest, 9);
    }

    @NonNull
    public final AppCompatImageView buttonLanguage;
    @NonNull
    public final AppCompatImageView buttonPause;
    @NonNull
    public final MaterialButton buttonSubmitTest;
    @NonNull
    public final AppCompatImageView buttonViewQuestion;
    @NonNull
    public final RecyclerView recyclerViewQuestions;
    @NonNull
    public final AppCompatSpinner spinnerModule;
    @NonNull
    public final AppCompatTextView textModuleLabel;
    @NonNull
    public final AppCompatTextView textModuleTimer;
    @NonNull
    public final AppCompatTextView textTimer;
    @NonNull
    public final ConstraintLayout viewBackground;

    public long mDirtyFlags = -1L;

    public ExamSwipeableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one past the highest slot in the table, which is 9, because slot 0 is taken by
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExamSwipeableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonLanguage = (AppCompatImageView) bindings[2];
        this.buttonPause = (AppCompatImageView) bindings[3];
        this.buttonSubmitTest = (MaterialButton) bindings[9];
        this.buttonViewQuestion = (AppCompatImageView) bindings[4];
        this.recyclerViewQuestions = (RecyclerView) bindings[8];
        this.spinnerModule = (AppCompatSpinner) bindings[1];
        this.textModuleLabel = (AppCompatTextView) bindings[5];
        this.textModuleTimer = (AppCompatTextView) bindings[6];
        this.textTimer = (AppCompatTextView) bindings[7];
        this.viewBackground = (ConstraintLayout) bindings[0];
        // Drops the root's lookup tag, and setRootTag records this binding on the root.
        // invalidateAll comes last, after every field is set, because it schedules a binding pass.
        this.viewBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 under the lock so a concurrent executeBindings cannot lose it, then asks the
     * library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which holds from construction until the first
     * executeBindings runs.
     */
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
     * No observable field is registered, since the super call passes 0 local fields, so no change
     * is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
