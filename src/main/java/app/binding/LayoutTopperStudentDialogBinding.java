/*
 * Wraps an inflated topper dialog so callers reach its seven views, a close icon, a photo, four
 * texts and a progress bar, as typed fields. The public constructor lets mapBindings fill an
 * eight-slot array from the root's view tree using the static id table, and the second constructor
 * casts each slot into its field. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag word: invalidation sets it and requests a rebind, and the rebind only clears it, as
 * the layout binds no variables.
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
 * Data binding for R.layout.layout_topper_student_dialog (root tag layout/layout_topper_student_dialog_0), built by
 * DataBinderMapperImpl; TopperDetailsDialog shows a topper in it.
 */
public class LayoutTopperStudentDialogBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 7 follow the numbers given here, and the constructor reads bindings back by the
    // same numbers, so the table and the casts must be changed together.
    sViewsWithIds.put(R.id.imageViewClose, 1);
    sViewsWithIds.put(R.id.imageTopper, 2);
    sViewsWithIds.put(R.id.textName, 3);
    sViewsWithIds.put(R.id.textRank, 4);
    sViewsWithIds.put(R.id.textCourse, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.textDescription, 7);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTopper;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textRank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCourse;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textDescription;

  /**
   * All bits are set until the constructor's invalidateAll narrows it to 1; any non-zero value
   * counts as pending.
   */
  public long mDirtyFlags = -1L;

  public LayoutTopperStudentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public LayoutTopperStudentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imageViewClose = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.imageTopper = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.textName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.textRank = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.textCourse = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.progressBar = (android.widget.ProgressBar) bindings[6];
    this.textDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    // The root's tag is cleared first, and setRootTag then stores this binding on the root view.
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

  /**
   * Nothing observable is registered, so this reports no change and schedules no rebind.
   */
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
