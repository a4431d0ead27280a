/*
 * Gives a course-video list screen typed access to its views: an empty text, a swipe-to-refresh
 * holder with its recycler view, two progress bars, and two includes for the no-data and
 * buy-the-package states. mapBindings fills an eight-slot array, with the root in slot 0 and the
 * id'd views in slots 1 to 7 as the static table sets. The private constructor casts each slot, or
 * wraps an include's root in that include's own binding. The dirty flag is set by invalidateAll
 * and cleared by executeBindings, which binds nothing.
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

/**
 * Binding of R.layout.f_video_list, the videos of a course with their empty and not-in-package
 * states.
 */
public class FragmentVideoListBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings does not bind the two includes itself; it catches them as plain views
     * by id, and the constructor wraps them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.emptyText, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.progressBarMore, 5);
        sViewsWithIds.put(R.id.noData, 6);
        sViewsWithIds.put(R.id.layoutPackageData, 7);
    }

    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final LayoutPackageDataBinding layoutPackageData;
    @NonNull
    public final EmptyStateBinding noData;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarMore;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public long mDirtyFlags = -1L;

    public FragmentVideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields are filled by slot, not in declaration order; each cast must match the view type
        // at that id, or a ClassCastException is thrown here.
        this.background = (ConstraintLayout) bindings[0];
        this.emptyText = (AppCompatTextView) bindings[1];
        // LayoutPackageDataBinding.bind throws if the animation, buy button or message view is
        // missing inside the include; if no view with the include's id was found at all, the field
        // is left null.
        this.layoutPackageData = bindings[7] != null ? LayoutPackageDataBinding.bind((View) bindings[7]) : null;
        this.noData = bindings[6] != null ? EmptyStateBinding.bind((View) bindings[6]) : null;
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBarMore = (ProgressBar) bindings[5];
        this.recyclerView = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.background.setTag(null);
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
