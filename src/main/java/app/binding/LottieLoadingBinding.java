/*
 * Holds references to a loading layout that has a Lottie animation, a progress bar, two text views
 * and one included layout, and it has no bound variables. mapBindings places the root in slot 0
 * and the five ids from sViewsWithIds in slots 1 to 5. The second constructor casts those slots
 * into the superclass. invalidateAll and executeBindings only toggle the lock-guarded dirty flag,
 * which hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;

public class LottieLoadingBinding extends BaseBindingV2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids become slots 1 to 5, and slot 0 stays for the root, matching the count of 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.Y7, 1);
        sViewsWithIds.put(R.id.g7, 2);
        sViewsWithIds.put(R.id.Tc, 3);
        sViewsWithIds.put(R.id.i8, 4);
        sViewsWithIds.put(R.id.Gc, 5);
    }

    public long mDirtyFlags = -1L;

    public LottieLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order by slot: 2 is the Lottie view (g7), 0 is the root layout, 1 is an include wrapped
        // by IncludedLayoutBinding and is null when missing, 4 is the progress bar (i8), 5 is Gc
        // and 3 is Tc.
        super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
        , (ProgressBar) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
        // Removes the layout's tag from rootLayout so that the binding stored by setRootTag is the
        // root's only binding marker.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only dirty bit this binding uses. Any non-zero value makes
            // hasPendingBindings return true.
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
            // Resetting to 0 is the whole rebind, because no variable or observable field feeds
            // these views.
            mDirtyFlags = 0;
        }
    }
}
