/*
 * Collects the topper list layout into a seventeen-slot array: a SwipeRefreshLayout root plus
 * sixteen views with ids, which the constructor passes to TopperStudentListBinding rather than
 * storing itself. Four slots hold included layouts and are wrapped with their own bind methods;
 * the rest are cast to their view types. After construction the plain tag is cleared, this binding
 * is stored on the root and the binding is marked dirty. With no variables or observed fields,
 * mDirtyFlags alone tracks whether a binding pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.R;

public class FragmentTopperStudentListBinding extends TopperStudentListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot here must match an index the constructor reads; layoutNoToppers is slot 11 and
    // layoutNoTestimonials slot 15, both wrapped as LayoutTopperNoDataBinding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutMain, 1);
    sViewsWithIds.put(R.id.commonToolbar, 2);
    sViewsWithIds.put(R.id.layoutHeader, 3);
    sViewsWithIds.put(R.id.textInputLayoutYear, 4);
    sViewsWithIds.put(R.id.autoCompleteYear, 5);
    sViewsWithIds.put(R.id.textViewSelectedYear, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.textViewLoading, 8);
    sViewsWithIds.put(R.id.textViewToppersTitle, 9);
    sViewsWithIds.put(R.id.recyclerViewToppers, 10);
    sViewsWithIds.put(R.id.layoutNoToppers, 11);
    sViewsWithIds.put(R.id.textViewViewMore, 12);
    sViewsWithIds.put(R.id.textViewTestimonialsTitle, 13);
    sViewsWithIds.put(R.id.recyclerViewTestimonials, 14);
    sViewsWithIds.put(R.id.layoutNoTestimonials, 15);
    sViewsWithIds.put(R.id.progressBarMore, 16);
  }

  /**
   * Initialized to -1, then set to 1 by the constructor's invalidateAll and cleared to 0 by
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentTopperStudentListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: slot 0 for the root and slots 1 to 16 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentTopperStudentListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 5 comes first and
    // the root from slot 0 appears twelfth; an include slot that mapBindings left null is passed
    // on as null instead of being handed to bind.
    super(bindingComponent, root, 0
        , (MaterialAutoCompleteTextView) bindings[5]
        , bindings[2] != null ? IncludedLayoutBinding.bind((View) bindings[2]) : null
        , bindings[3] != null ? LayoutTopperHeaderBinding.bind((View) bindings[3]) : null
        , (LinearLayout) bindings[1]
        , bindings[15] != null ? LayoutTopperNoDataBinding.bind((View) bindings[15]) : null
        , bindings[11] != null ? LayoutTopperNoDataBinding.bind((View) bindings[11]) : null
        , (ProgressBar) bindings[7]
        , (ProgressBar) bindings[16]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[10]
        , (SwipeRefreshLayout) bindings[0]
        , (TextInputLayout) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[12]);
    this.swipeRefreshLayout.setTag(null);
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
