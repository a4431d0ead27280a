/*
 * Wraps a layout whose root is a CoordinatorLayout and which holds two included layouts and three
 * other id-tagged views. mapBindings fills a six-slot array: slot 0 is the root and ids fill slots
 * 1 to 5. The second constructor turns the include slots into nested bindings and passes
 * everything to the superclass, but keeps the root itself in mboundView0. Rebind state is a single
 * lock-guarded flag: it is set on construction and by invalidateAll, and it is cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.R;
import com.google.android.material.tabs.TabLayout;

public class CoordinatorTabsBinding extends BaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 because slot 0 is the root, which gives the count of 6 used in
        // the first constructor.
        sViewsWithIds.put(R.id.re, 1);
        sViewsWithIds.put(R.id.i6, 2);
        sViewsWithIds.put(R.id.K2, 3);
        sViewsWithIds.put(R.id.Ka, 4);
        sViewsWithIds.put(R.id.uh, 5);
    }
    @NonNull
    public final CoordinatorLayout mboundView0;

    public long mDirtyFlags = -1L;

    public CoordinatorTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CoordinatorTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the roots of included layouts. Each one is wrapped by its own
        // binding's bind, and null is passed when that id is absent, so the superclass can receive
        // null include bindings.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , bindings[2] != null ? EmptyStateBinding.bind((View) bindings[2]) : null
        , (TabLayout) bindings[4]
        , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
        , (ViewPager2) bindings[5]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind once the views and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check and the read share the lock that invalidateAll and executeBindings take, so a
        // reset racing with a new invalidation cannot be seen halfway.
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
            mDirtyFlags = 0;
        }
    }
}
