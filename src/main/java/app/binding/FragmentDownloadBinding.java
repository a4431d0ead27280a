/*
 * Binds the download list layout into the fields of its parent class. The swipe-refresh root sits
 * in slot 0, and a constraint layout, the sub-category list and an empty-state include sit in
 * slots 1 to 3. mapBindings fills the slots by id, the constructor passes them upward, and a dirty
 * flag marks when a rebind is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zendeno.coreapp.R;

/**
 * Data binding that the mapper builds for its fragment_download case: the download lists
 * (downloaded courses, a course's sub-categories, their videos) inflate R.layout.download_list
 * (root tag layout/fragment_download_0) as the given DownloadListBinding.
 */
public class FragmentDownloadBinding extends DownloadListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.mainConstraintLayout, 1);
    sViewsWithIds.put(R.id.recyclerDownloadSubCategory, 2);
    sViewsWithIds.put(R.id.layoutNoData, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order is the empty-state binding (slot 3, null when that id is absent), the
    // constraint layout (slot 1), the recycler (slot 2), and the root itself as a
    // SwipeRefreshLayout (slot 0). The layout's top-level element must therefore be that widget,
    // or the cast fails.
    super(bindingComponent, root, 0,
        bindings[3] != null ? LayoutNoDataBinding.bind((View) bindings[3]) : null,
        (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
    root.setTag(null);
    setRootTag(root);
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
    // False: field changes are not observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
