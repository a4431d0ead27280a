/*
 * Builds the binding for the inflated notes list layout and hands every mapped view to
 * NotesListBinding's constructor, so the fields are the superclass's. Eight ids plus the tagged
 * root fill a nine-slot array. Three included views are wrapped by their own binding classes, and
 * the rest are cast. After the super call the root is untagged, the binding is attached to it and
 * marked dirty. No variables or observed fields exist, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

/**
 * The binding DataBinderMapperImpl builds for the mapper's fragment_notes_list, which is
 * R.layout.notes_list (the layout NotesListFragment inflates, under the root tag
 * layout/fragment_notes_list_0): its views as NotesListBinding names them.
 */
public class FragmentNotesListBinding extends NotesListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers 1 to 8 follow the ids in alphabetical order, and each must match the index
    // the constructor passes on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.layoutEmpty, 2);
    sViewsWithIds.put(R.id.layoutPackageData, 3);
    sViewsWithIds.put(R.id.notesRecycler, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.progressBarMore, 6);
    sViewsWithIds.put(R.id.statusText, 7);
    sViewsWithIds.put(R.id.swipeRefresh, 8);
  }

  private long mDirtyFlags = -1;

  public FragmentNotesListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 for the root LinearLayout and 1 to 8 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentNotesListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass constructor's order, not slot order. Slots 1 to 3 are
    // wrapped by IncludedLayoutBinding, EmptyStateBinding and LayoutPackageDataBinding, and the
    // root from slot 0 is passed seventh, between progressBarMore and statusText.
    super(bindingComponent, root, 0, IncludedLayoutBinding.bind((View) bindings[1]),
        EmptyStateBinding.bind((View) bindings[2]), LayoutPackageDataBinding.bind((View) bindings[3]),
        (RecyclerView) bindings[4], (ProgressBar) bindings[5], (ProgressBar) bindings[6],
        (LinearLayout) bindings[0], (AppCompatTextView) bindings[7], (SwipeRefreshLayout) bindings[8]);
    root.setTag(null);
    setRootTag(root);
    // Runs after the super call has received every view, so the first rebind sees complete fields.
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
