/*
 * Binds a list screen with two counters, a recycler and two progress bars to the fields of
 * TestListBinding2. It maps view ids to the slots of an 8-entry array and casts each slot into the
 * superclass constructor. Rebinding only toggles a dirty flag, because no variable or observed
 * field is bound; the flag starts at -1, so a rebind is pending until the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ContentListBinding extends TestListBinding2 {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Nonzero means a rebind is pending: -1 before the first pass, 1 after invalidateAll and 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1;

  static {
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.layoutNoData, 1);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textTotalTest, 2);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textFreeTest, 3);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.recyclerTest, 4);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.progressBar, 5);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewMessage, 6);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.progressBarMore, 7);
  }

  /**
   * Size 8 covers slot 0 for the root plus the seven mapped ids in slots 1 to 7.
   */
  public ContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  public ContentListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The no-data layout at slot 1 is wrapped only when found, otherwise null is passed. The two
    // progress bars go in as index 5 then index 7, so swapping those indices would swap the two
    // ProgressBar arguments.
    super(bindingComponent, root, 0
        , bindings[1] != null ? app.binding.EmptyStateBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Clears the root layout's tag after collection; setRootTag then links this binding to root,
    // and invalidateAll schedules the first pass.
    this.mainConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
