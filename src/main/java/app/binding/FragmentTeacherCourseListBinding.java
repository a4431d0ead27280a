/*
 * Exposes the views of the teacher course list layout, including a swipe-to-refresh root, two
 * progress bars and two included layouts. The public constructor has mapBindings fill eight slots:
 * the root at 0 and seven views found by id at 1 to 7. The private constructor casts each slot
 * into a public field and wraps the toolbar and empty-state includes in their own bindings. It
 * then clears the root's tag, registers itself and marks itself dirty so a rebind is scheduled;
 * with no variables, that rebind only clears the flag.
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
 * Binding of R.layout.fragment_teacher_course_list, the one class for it: DataBinderMapperImpl
 * builds it and TeacherCourseListFragment reads its views.
 */
public class FragmentTeacherCourseListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must agree with the indexes cast below: R.id.progressBar in slot 3 becomes
    // progressBar, and R.id.progressBarMore in slot 7 becomes progressBarMore. Swapping two
    // entries would put the wrong view in a field, or fail with ClassCastException if the types
    // differ.
    sViewsWithIds.put(R.id.layoutContainer, 1);
    sViewsWithIds.put(R.id.viewToolbar, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.textViewLoading, 4);
    sViewsWithIds.put(R.id.layoutNoData, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.progressBarMore, 7);
  }

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final EmptyStateBinding layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textViewLoading;

  @NonNull
  public final IncludedLayoutBinding viewToolbar;

  private long mDirtyFlags = -1;

  public FragmentTeacherCourseListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTeacherCourseListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutContainer = (ConstraintLayout) bindings[1];
    // This field is null if slot 5 is empty; otherwise the included view is wrapped by
    // EmptyStateBinding.
    this.layoutNoData = bindings[5] != null ? EmptyStateBinding.bind((View) bindings[5]) : null;
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBarMore = (ProgressBar) bindings[7];
    this.recyclerView = (RecyclerView) bindings[6];
    // The root itself, slot 0, is the SwipeRefreshLayout, while layoutContainer is a child found
    // by id in slot 1.
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
    this.textViewLoading = (AppCompatTextView) bindings[4];
    // The toolbar include is wrapped the same way and is left null when slot 2 is empty.
    this.viewToolbar = bindings[2] != null ? IncludedLayoutBinding.bind((View) bindings[2]) : null;
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
