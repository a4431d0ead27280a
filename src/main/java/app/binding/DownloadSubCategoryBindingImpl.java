/*
 * Concrete binding for a download sub-category screen. The public constructor maps the root's
 * views into a five-slot array. The second constructor passes typed slots to the superclass, wraps
 * the two included layouts in their own bindings, then marks everything dirty. The layout has no
 * variables or observable fields, so the dirty flag is set only by invalidateAll, cleared only by
 * executeBindings and reported by hasPendingBindings.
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

public class DownloadSubCategoryBindingImpl extends DownloadSubCategoryBindingBase {

  // includes
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  // view ids
  @Nullable
  public static final SparseIntArray viewIdMap;
  // flags
  public long dirtyFlags = -1L;

  static {
    // binding includes
    includedLayouts = null;

    // view map
    viewIdMap = new SparseIntArray();
    // Ids take slots 2 to 4, after slots 0 and 1, which mapBindings fills from the tagged swipe
    // layout and constraint layout rather than from this map.
    viewIdMap.put(R.id.downloadToolbar, 2);
    viewIdMap.put(R.id.layoutNoData, 3);
    viewIdMap.put(R.id.downloadRecyclerView, 4);
  }

  // collects the views of the root layout into the bindings array
  public DownloadSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public DownloadSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If an include is absent from the inflated view, its slot stays null and the matching binding
    // field is passed as null too.
    super(bindingComponent, root, 0, (RecyclerView) bindings[4],
        bindings[2] != null ? AppToolbarBinding.bind((View) bindings[2]) : null,
        bindings[3] != null ? LayoutNoDataBinding.bind((View) bindings[3]) : null,
        (ConstraintLayout) bindings[1], (SwipeRefreshLayout) bindings[0]);
    // The binding tags on these two views are read only during mapping, so they are cleared before
    // setRootTag stores this binding on root.
    this.mainConstraintLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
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
