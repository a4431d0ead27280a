/*
 * Fills the fields of its parent type, SolutionsFragmentBinding, from the solutions layout instead
 * of declaring view fields of its own. The public constructor has mapBindings produce five slots,
 * with the root in slot 0 and four views located by id. The private constructor passes the cast
 * slots to the parent constructor in the order that constructor declares. It then clears
 * backgroundView's tag, registers itself on the root and marks itself dirty; the rebind cycle only
 * flips the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.R;

public class FragmentSolutionsBinding extends SolutionsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerView, 1);
    sViewsWithIds.put(R.id.moduleSpinner, 2);
    sViewsWithIds.put(R.id.buttonLanguage, 3);
    sViewsWithIds.put(R.id.recyclerViewSolutions, 4);
  }

  private long mDirtyFlags = -1;

  public FragmentSolutionsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: slot 0 for the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSolutionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not the slot numbers, so slot
    // 3 (buttonLanguage) is passed before slot 1 (headerView).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (AppCompatSpinner) bindings[2]
        , (RecyclerView) bindings[4]
        , (AppCompatSpinner) bindings[2]);
    this.backgroundView.setTag(null);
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
