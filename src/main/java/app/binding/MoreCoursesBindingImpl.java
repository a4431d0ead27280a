/*
 * Concrete binding for the more-courses layout. mapBindings collects the root's views into an
 * eight-slot array. The three-argument constructor casts each slot to its field type in the
 * superclass, wraps both includes in their own bindings, then requests a first rebind. With no
 * variables or observable fields, one long flag tracks pending work: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the same lock.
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

public class MoreCoursesBindingImpl extends MoreCoursesBindingBase {

    // view ids
    @Nullable
    public static final SparseIntArray viewIdMap;

    // includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // flags
    public long dirtyFlags = -1L;

    static {
        // binding includes
        includedLayouts = null;

        // view map
        viewIdMap = new SparseIntArray();
        // Slot numbers must match the indices cast in the constructor. progressBar is slot 4 and
        // progressBarMore is slot 7, so reordering either side swaps them without any error.
        viewIdMap.put(R.id.courseToolbar, 2);
        viewIdMap.put(R.id.layoutNoData, 3);
        viewIdMap.put(R.id.progressBar, 4);
        viewIdMap.put(R.id.textViewMessage, 5);
        viewIdMap.put(R.id.recycleMoreCourses, 6);
        viewIdMap.put(R.id.progressBarMore, 7);
    }

    // collects the views of the root layout into the bindings array
    public MoreCoursesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public MoreCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the swipe layout and slot 1 the constraint layout; neither appears in
        // viewIdMap, so mapBindings fills both from their binding tags.
        super(bindingComponent, root, 0, bindings[2] != null ? AppToolbarBinding.bind((View) bindings[2]) : null, bindings[3] != null ? LayoutNoDataBinding.bind((View) bindings[3]) : null, (ConstraintLayout) bindings[1], (ProgressBar) bindings[4], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[0], (AppCompatTextView) bindings[5]);

        this.mainConstraintLayout.setTag(null);
        this.swipeMoreCourse.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
