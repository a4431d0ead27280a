/*
 * Binds a pull-to-refresh list screen: a SwipeRefreshLayout root, a content ConstraintLayout, two
 * includes, a RecyclerView, two progress bars and a text view. mapBindings fills an eight-slot
 * array. The ids listed take slots 2 to 7, and slot 1 is a view found through its layout tag
 * rather than an id. The constructor converts the include slots into nested bindings and clears
 * the tags on both tagged views. Rebind state is the usual lock-guarded flag.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

public class RecyclerRefreshBinding extends BaseBindingV4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2 because slot 1 is a tagged view, not an id lookup, so 8 slots
        // equal six ids, the tagged view and the root.
        sViewsWithIds.put(R.id.t2, 2);
        sViewsWithIds.put(R.id.i6, 3);
        sViewsWithIds.put(R.id.F8, 4);
        sViewsWithIds.put(R.id.i8, 5);
        sViewsWithIds.put(R.id.Vc, 6);
        sViewsWithIds.put(R.id.j8, 7);
    }

    public long mDirtyFlags = -1L;

    public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the SwipeRefreshLayout root and 1 is the tagged content layout. 2 and 3 are include
        // roots, wrapped or left null. 4 is the list, 5 and 7 are progress bars (i8, j8) and 6 is
        // the text.
        super(bindingComponent, root, 0
        , bindings[2] != null ? IncludedLayoutBinding.bind((View) bindings[2]) : null
        , bindings[3] != null ? EmptyStateBinding.bind((View) bindings[3]) : null
        , (ConstraintLayout) bindings[1]
        , (ProgressBar) bindings[5]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        );
        // Both contentLayout and swipeRefreshLayout carried layout tags, so both are cleared
        // before the root tag is set to this binding.
        contentLayout.setTag(null);
        swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with value 1 and schedules a rebind.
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
        synchronized (this) {
            // Returns true from construction until executeBindings resets the flag to 0.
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
