/*
 * Connects a rating form layout with two buttons, a rating bar, a text input, an animation, two
 * constraint layouts and an included layout, and it declares no variables. mapBindings gathers the
 * root into slot 0 and nine id-tagged views into slots 1 to 9. The second constructor casts them
 * in the order the superclass expects. The dirty flag only records that a rebind is due, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

public class RatingFormBinding extends BaseBindingV3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine ids plus the root give the array size of 10 used by the first constructor. Each
        // number here is the index the constructor reads.
        sViewsWithIds.put(R.id.e, 1);
        sViewsWithIds.put(R.id.H9, 2);
        sViewsWithIds.put(R.id.g7, 3);
        sViewsWithIds.put(R.id.kh, 4);
        sViewsWithIds.put(R.id.w8, 5);
        sViewsWithIds.put(R.id.ib, 6);
        sViewsWithIds.put(R.id.gb, 7);
        sViewsWithIds.put(R.id.A, 8);
        sViewsWithIds.put(R.id.C0, 9);
    }

    public long mDirtyFlags = -1L;

    public RatingFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the size-10 array so that every index from 0 to 9 can be read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public RatingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an include and becomes null when absent. 8 and 9 are buttons (A, C0), 3 is the
        // animation, 0 is the root, 5 is the rating bar, 2 is a nested ConstraintLayout, 7 is the
        // edit text and 6 is its TextInputLayout. 4 is the text view.
        super(bindingComponent, root, 0
        , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[9]
        , (LottieAnimationView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (RatingBar) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (TextInputEditText) bindings[7]
        , (TextInputLayout) bindings[6]
        , (AppCompatTextView) bindings[4]
        );
        // Clears the tag on rootLayout. setRootTag then records this binding on the root view for
        // later bind calls.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking here keeps the write ordered with the reads in hasPendingBindings and the reset
        // in executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so clearing the flag is the only effect of a rebind.
            mDirtyFlags = 0;
        }
    }
}
