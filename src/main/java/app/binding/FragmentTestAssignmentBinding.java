/*
 * Fills the view fields of its parent type, FragmentTestAndAssignmentBinding, from the
 * test-and-assignment list layout. The public constructor has mapBindings fill sixteen slots,
 * passing null for includes because the layout has none: the root goes at 0 and fifteen views
 * found through sViewsWithIds go at 1 to 15. The private constructor casts each slot to the type
 * the parent constructor expects and passes them in that order. It then clears containerLayout's
 * tag, registers itself on the root and calls invalidateAll. The dirty flag is the only state this
 * class owns, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zendeno.coreapp.R;

import databinding.FragmentTestAndAssignmentBinding;

/**
 * The binding DataBinderMapperImpl builds for its fragment_test_assignment case, which points at
 * R.layout.fragment_test_and_assignment_list, the layout TestAndAssignmentListFragment inflates
 * as FragmentTestAndAssignmentBinding.
 */
public class FragmentTestAssignmentBinding extends FragmentTestAndAssignmentBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root (containerLayout), found by its tag; the other views are found by id.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.backgroundView, 2);
    sViewsWithIds.put(R.id.bottomBar, 3);
    sViewsWithIds.put(R.id.buttonBack, 4);
    sViewsWithIds.put(R.id.buttonBuyNow, 5);
    sViewsWithIds.put(R.id.ivAssignment, 6);
    sViewsWithIds.put(R.id.ivLanguage, 7);
    sViewsWithIds.put(R.id.purchaseLabel, 8);
    sViewsWithIds.put(R.id.subCategoryText, 9);
    sViewsWithIds.put(R.id.tabLayout, 10);
    sViewsWithIds.put(R.id.testImage, 11);
    sViewsWithIds.put(R.id.textViewHeaderText, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.typeTitleText, 14);
    sViewsWithIds.put(R.id.viewPager, 15);
  }

  /**
   * Starts with all bits set; the invalidateAll call at the end of construction sets it to 1, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  public FragmentTestAssignmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: slot 0 plus the fifteen ids in sViewsWithIds. An id added to the table needs
    // this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentTestAssignmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, so the CoordinatorLayout root from slot 0
    // is the sixth argument, after the views from slots 1 to 5. Each cast must match the view's
    // type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (LinearLayout) bindings[2],
        (MaterialButton) bindings[3], (AppCompatImageView) bindings[4], (MaterialButton) bindings[5],
        (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[9], (TabLayout) bindings[10], (AppCompatImageView) bindings[11],
        (AppCompatTextView) bindings[12], (Toolbar) bindings[13], (AppCompatTextView) bindings[14],
        (ViewPager2) bindings[15]);
    this.containerLayout.setTag(null);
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
