/*
 * Binds a swipe-to-refresh playlist layout to the fields of YoutubePlaylistBinding. It collects
 * views into an 8-slot array and casts each slot into the superclass constructor. The root
 * SwipeRefreshLayout sits at slot 0 and the inner ConstraintLayout at slot 1, and neither appears
 * in viewIdMap. The toolbar and no-data layouts are wrapped in their own bindings, and rebinding
 * only clears a dirty flag because no variable or observed field is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshListBinding extends YoutubePlaylistBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    // Numbering starts at 2 because slots 0 and 1 are taken by the swipe root and the inner
    // layout, which are found by tag rather than by id.
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.commonToolbar, 2);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.layoutNoData, 3);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.rcvYoutubePlayList, 4);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.progressBar, 5);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewMessage, 6);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.progressBarMore, 7);
  }

  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each wrapped layout at slots 2 and 3 is bound only when present; otherwise the superclass
    // receives null.
    super(bindingComponent, root, 0
        , bindings[2] != null ? app.binding.IncludedLayoutBinding.bind((android.view.View) bindings[2]) : null
        , bindings[3] != null ? app.binding.EmptyStateBinding.bind((android.view.View) bindings[3]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Clears the tags of both tagged views after mapping, before setRootTag marks root with this
    // binding.
    this.mainConstraintLayout.setTag(null);
    this.swipeYoutubePlayList.setTag(null);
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
    // Only clears the flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
