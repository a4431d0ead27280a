/*
 * Collects five views of the layout into a six-slot array and exposes them as public final fields.
 * The toolbar and empty-state includes are wrapped in their own bindings, while the two progress
 * bars and the RecyclerView are kept as cast views. Construction runs mapBindings, assigns the
 * fields from fixed slots, clears the root's plain tag, stores this binding on the root and marks
 * it dirty. No variables or observed fields exist, so mDirtyFlags alone records whether a binding
 * pass is pending.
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
 * Data binding for R.layout.fragment_testimonial_more_by_student (root tag layout/fragment_testimonial_more_by_student_0), built by
 * DataBinderMapperImpl; MoreTiFragments reads its views.
 */
public class FragmentTestimonialMoreByStudentBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to the array slot its view lands in, and the constructor reads the same slot
    // numbers; recyclerViewTestimonials, for example, is registered at 4 and read from
    // bindings[4], so changing one side alone puts the wrong view behind a field or breaks its
    // cast.
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.layoutNoData, 3);
    sViewsWithIds.put(R.id.recyclerViewTestimonials, 4);
    sViewsWithIds.put(R.id.progressBarMore, 5);
  }

  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final EmptyStateBinding layoutNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTestimonials;

  @NonNull
  public final android.widget.ProgressBar progressBarMore;

  public long mDirtyFlags = -1L;

  public FragmentTestimonialMoreByStudentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 for the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentTestimonialMoreByStudentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slots 1 and 3 hold the roots of included layouts, which their own bind methods wrap.
    this.commonToolbar = IncludedLayoutBinding.bind((View) bindings[1]);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.layoutNoData = EmptyStateBinding.bind((View) bindings[3]);
    this.recyclerViewTestimonials = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.progressBarMore = (android.widget.ProgressBar) bindings[5];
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
