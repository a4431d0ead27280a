/*
 * Binds the course list layout to CourseFragmentBinding. mapBindings collects the root and seven
 * views by id into an eight-slot array. The constructor casts each slot to its widget type and
 * wraps the toolbar and empty-state views in their own bindings. No variables are bound;
 * mDirtyFlags only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_free_paid_all_course (root tag
 * layout/fragment_free_paid_all_course_0), built by DataBinderMapperImpl.
 */
public class FragmentFreePaidAllCourseBinding extends CourseFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.swipeRefresh, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.emptyState, 6);
    // Each number is the array index the constructor casts. For example, progressBarMore at 7
    // becomes the second ProgressBar argument and progressBar at 4 the first.
    sViewsWithIds.put(R.id.progressBarMore, 7);
  }

  public long mDirtyFlags = -1L;

  public FragmentFreePaidAllCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus indexes 1 to 7 from the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentFreePaidAllCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow CourseFragmentBinding's parameter order, not slot order: the root
    // LinearLayout from slot 0 comes second, and emptyState from slot 6 third. A missing
    // commonToolbar or emptyState view leaves a null slot and a null included binding, while a
    // view of another type makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[0]
        , bindings[6] != null ? EmptyStateBinding.bind((View) bindings[6]) : null
        , (ProgressBar) bindings[4]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[3]
        , (AppCompatTextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Schedules executeBindings, which only resets the flag because no view takes bound values.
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
    return true;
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
