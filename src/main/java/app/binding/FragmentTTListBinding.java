/*
 * Binds the day-schedule list layout. mapBindings fills four slots: the root at 0, and the
 * recycler, the empty-state include and the progress bar at 1 to 3, found by id. The second
 * constructor then casts these slots into public fields. invalidateAll sets the dirty flag to 1
 * and schedules a rebind, executeBindings sets it back to 0, and hasPendingBindings reports
 * whether that reset has happened yet.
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
 * Data binding for R.layout.fragment_t_t_list (root tag layout/fragment_t_t_list_0), built by
 * DataBinderMapperImpl; DayScheduleFragment reads its views.
 */
public class FragmentTTListBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.layoutMessage, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final EmptyStateBinding layoutMessage;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  public long mDirtyFlags = -1L;

  public FragmentTTListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at index 0 plus the three ids put into sViewsWithIds in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentTTListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.layoutMessage = EmptyStateBinding.bind((View) bindings[2]);
    this.progressBar = (android.widget.ProgressBar) bindings[3];
    // root is the same view mapBindings put in slot 0, and its layout tag is cleared once mapping
    // is done.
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
      // The flag is read under the same lock that invalidateAll and executeBindings use, so this
      // check sees their latest write.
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
