/*
 * Binds the inflated fragment_more_toppers layout and exposes a toolbar and a no-data view as
 * bindings of their own, plus a progress bar and a toppers RecyclerView. The public constructor
 * has mapBindings fill a five-slot array, and the second constructor turns slots 1 to 4 into
 * fields, clears the root tag, attaches the binding and marks it dirty. executeBindings only
 * zeroes that flag.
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
 * Data binding for R.layout.fragment_more_toppers (root tag layout/fragment_more_toppers_0), built by
 * DataBinderMapperImpl; MoreToppersFragments reads its views.
 */
public class FragmentMoreToppersBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the slot the constructor reads: commonToolbar is at 1 and recyclerViewToppers
    // at 4, so both places must change together.
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.layoutNoData, 3);
    sViewsWithIds.put(R.id.recyclerViewToppers, 4);
  }

  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final EmptyStateBinding layoutNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewToppers;

  public long mDirtyFlags = -1L;

  public FragmentMoreToppersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the tagged root at 0 and the four ids above; an id missing from the layout
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentMoreToppersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.commonToolbar = IncludedLayoutBinding.bind((View) bindings[1]);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    // Slot 3 is wrapped by EmptyStateBinding.bind and slot 1 by IncludedLayoutBinding.bind, rather
    // than cast like the other views.
    this.layoutNoData = EmptyStateBinding.bind((View) bindings[3]);
    this.recyclerViewToppers = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    // Slot 0 is not stored; the root only loses its tag so that setRootTag can attach this
    // binding.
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
      // Reads this binding's flag alone and not the two wrapped bindings.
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
