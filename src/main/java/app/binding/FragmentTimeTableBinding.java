/*
 * Concrete binding for the time-table layout. It collects the root LinearLayout and eight
 * id-tagged views into a nine-slot array, hands the eight views to FragmentTimeTableBinding2,
 * whose public fields expose them, and keeps only the root itself. After clearing the root's plain
 * tag and storing this binding on it, the constructor marks the binding dirty. Since no variables
 * or observed fields exist, mDirtyFlags alone tracks whether a binding pass is pending.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zendeno.coreapp.R;

public class FragmentTimeTableBinding extends FragmentTimeTableBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes the constructor reads; headerBackground sits in
    // slot 1 and reaches the superclass as its fourth view argument.
    sViewsWithIds.put(R.id.headerBackground, 1);
    sViewsWithIds.put(R.id.viewMoreToolbar, 2);
    sViewsWithIds.put(R.id.buttonBack, 3);
    sViewsWithIds.put(R.id.textViewHeaderText, 4);
    sViewsWithIds.put(R.id.buttonFilter, 5);
    sViewsWithIds.put(R.id.dayText, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentTimeTableBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root in slot 0 and the eight ids in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTimeTableBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the superclass parameter order, not slot order, so slot 3 (buttonBack)
    // comes first and slot 1 comes fourth; a wrong slot whose view has the expected type would
    // still compile and run.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (LinearLayout) bindings[1]
        , (TabLayout) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (Toolbar) bindings[2]
        , (ViewPager2) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
