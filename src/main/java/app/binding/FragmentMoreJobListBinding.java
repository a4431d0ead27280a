/*
 * Binds the inflated fragment_more_job_list layout, exposing a toolbar and an empty-state view as
 * bindings of their own, plus a progress bar, a swipe-refresh container and a job RecyclerView.
 * The public constructor has mapBindings fill a six-slot array, and the second constructor casts
 * or wraps each slot into a field before marking the binding dirty. executeBindings only clears
 * that flag, since the layout binds no data.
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
 * Data binding for R.layout.fragment_more_job_list (root tag layout/fragment_more_job_list_0), built by
 * DataBinderMapperImpl; SenaryInjectableFragment reads its views.
 */
public class FragmentMoreJobListBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the array slot the constructor reads, so commonToolbar goes to 1 and so on up
    // to recyclerViewJobs at 5; a number changed here must change there too.
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.layoutMessage, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerViewJobs, 5);
  }

  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final EmptyStateBinding layoutMessage;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewJobs;

  public long mDirtyFlags = -1L;

  public FragmentMoreJobListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 takes the tagged root and slots 1 to 5 take the ids above; a slot whose id
    // the layout lacks stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentMoreJobListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The view in slot 1 is wrapped by IncludedLayoutBinding.bind rather than cast, and slot 3 is
    // wrapped the same way by EmptyStateBinding.bind.
    this.commonToolbar = IncludedLayoutBinding.bind((View) bindings[1]);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.layoutMessage = EmptyStateBinding.bind((View) bindings[3]);
    this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
    this.recyclerViewJobs = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    // Slot 0 is kept in no field; the root only has its tag cleared before setRootTag attaches
    // this binding.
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
      // Only this binding's own flag is read, not the flags of the two wrapped bindings.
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
