/*
 * Wraps an inflated notification list screen so callers reach its refresh layout, list,
 * empty-state include and progress bar as typed fields. The public constructor lets mapBindings
 * fill a five-slot array from the root's view tree using the static id table, and the second
 * constructor casts each slot into its field, binding the empty-state view before storing it.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag that invalidation
 * sets and the rebind clears, with no view changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.notification_fragment (root tag layout/notification_fragment_0), built by
 * DataBinderMapperImpl; NotificationFragment reads its views.
 */
public class NotificationFragmentBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerViewNotifications, 2);
    // layoutNoData is the root of an included layout; mapping its id hands that view to the
    // constructor, which wraps it in a binding rather than storing the view itself.
    sViewsWithIds.put(R.id.layoutNoData, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewNotifications;

  @NonNull
  public final EmptyStateBinding layoutNoData;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  public long mDirtyFlags = -1L;

  public NotificationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public NotificationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.recyclerViewNotifications = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    // EmptyStateBinding.bind receives the included layout's root from slot 3 and returns a
    // binding, so callers reach the empty-state views through layoutNoData's own fields.
    this.layoutNoData = EmptyStateBinding.bind((View) bindings[3]);
    this.progressBar = (android.widget.ProgressBar) bindings[4];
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

  /**
   * Returns true from construction or any invalidateAll call until executeBindings clears the
   * flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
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
