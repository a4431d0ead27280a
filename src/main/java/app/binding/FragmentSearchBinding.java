/*
 * Binds the views of the search layout to public fields that the fragment reads directly. The
 * public constructor has mapBindings fill a seven-slot array: slot 0 holds the root, and slots 1
 * to 6 hold the views whose ids sViewsWithIds maps. The private constructor casts each slot to its
 * field, wraps the two included layouts in their own bindings, then clears the root tag and
 * registers the binding. The layout has no variables, so the rebind cycle only moves the dirty
 * flag between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.fragment_search, the one class for it: DataBinderMapperImpl builds it and
 * SearchFragment reads its views.
 */
public class FragmentSearchBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the array slot where mapBindings stores that view, and these numbers must
    // match the indexes the private constructor reads. For example, R.id.edtSearch goes to slot 2
    // and is cast to AppCompatEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchToolbar, 1);
    sViewsWithIds.put(R.id.edtSearch, 2);
    sViewsWithIds.put(R.id.progressSearch, 3);
    sViewsWithIds.put(R.id.textLoading, 4);
    sViewsWithIds.put(R.id.emptyState, 5);
    sViewsWithIds.put(R.id.recyclerSearch, 6);
  }

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final IncludedLayoutBinding searchToolbar;

  @NonNull
  public final AppCompatTextView textLoading;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll in the
   * constructor narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.edtSearch = (AppCompatEditText) bindings[2];
    // An included layout is wrapped in its own binding only when mapBindings found a view for that
    // slot; otherwise the field is left null.
    this.emptyState = bindings[5] != null ? EmptyStateBinding.bind((View) bindings[5]) : null;
    this.progressSearch = (ProgressBar) bindings[3];
    this.recyclerSearch = (RecyclerView) bindings[6];
    this.searchToolbar = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
    this.textLoading = (AppCompatTextView) bindings[4];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
