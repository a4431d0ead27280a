/*
 * Exposes the support layout's title and list as typed fields over an inflated view. mapBindings
 * fills a three-slot array, with the root at slot 0 and the ids of the static table at slots 1 and
 * 2, and the private constructor casts each slot into its field. After construction only the dirty
 * flag changes: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.layout_support, which DataBinderMapperImpl builds: the contact dialog's ways to reach the institute.
 */
public class LayoutSupportBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views with ids take slots 1 to 2.
    sViewsWithIds.put(R.id.textTitle, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private long mDirtyFlags = -1;

  public LayoutSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is the root plus the two mapped ids; it must be one more than the highest slot
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutRoot = (LinearLayout) bindings[0];
    this.textTitle = (AppCompatTextView) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    // The root comes from slot 0; its tag is cleared before setRootTag stores this binding on it.
    this.layoutRoot.setTag(null);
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

  /**
   * Returns true from construction or any invalidateAll call until executeBindings has run.
   */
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

  /**
   * No observable fields are tracked, so a field change is never reported and never triggers a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
