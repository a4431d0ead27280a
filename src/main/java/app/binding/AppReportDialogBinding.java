/*
 * Binds the report dialog layout: mapBindings gathers the root plus five views by id into a
 * six-slot array, the constructor passes five of them to ReportBinding and keeps the root, and the
 * remaining methods track only a dirty flag, as the layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

public class AppReportDialogBinding extends ReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids fill slots 1 to 5. Slot 0 is the root LinearLayout, so mapBindings is asked
        // for 6.
        sViewsWithIds.put(R.id.reportToolbar, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.secondActionButton, 4);
        sViewsWithIds.put(R.id.firstActionButton, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public AppReportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up as first action button (5), recycler (3), toolbar (1), second action button
        // (4) and swipe layout (2); for example R.id.recyclerView maps to 3, so bindings[3] is
        // cast to RecyclerView. The toolbar slot holds the include's root and is wrapped by
        // IncludedLayoutBinding.bind, or passed as null when mapBindings found no such view.
        super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (RecyclerView) bindings[3]
        , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
        , (MaterialButton) bindings[4]
        , (SwipeRefreshLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass that, through executeBindings, only resets the flag.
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
        // No observable was registered (field count 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
