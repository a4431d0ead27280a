/*
 * Binds the free-PDF sub-category tab screen by handing all five mapped views to the
 * MainTabsBinding base class. These are the ConstraintLayout root, a CoordinatorLayout, the
 * TabLayout, the included toolbar's binding and a ViewPager2. mapBindings fills slot 0 by tag and
 * slots 1 to 4 through sViewsWithIds, and the private constructor passes them up in the order the
 * base constructor takes them. It then untags container, registers the root and calls
 * invalidateAll. With no variables, executeBindings only clears the dirty flags.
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
import com.google.android.material.tabs.TabLayout;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.activity_free_pdf_sub_category.
 */
public class ActivityFreePdfSubCategoryBinding extends MainTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }


    public long mDirtyFlags = -1L;

    public ActivityFreePdfSubCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids mapped above, whose slot numbers run 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFreePdfSubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 3 (tabLayout) comes
        // before slot 2 (toolbarLayout), and slot 2 is wrapped by IncludedLayoutBinding.bind, or
        // passed as null when that view is absent.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CoordinatorLayout) bindings[1]
            , (TabLayout) bindings[3]
            , bindings[2] != null ? IncludedLayoutBinding.bind((View) bindings[2]) : null
            , (ViewPager2) bindings[4]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return true;
    }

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
