/*
 * Wraps an inflated testimonial layout so callers reach its six views as typed fields. The public
 * constructor lets ViewDataBinding.mapBindings fill a seven-slot array from the root's view tree,
 * using the id table built in the static block, and the second constructor casts each slot into
 * its field. A single dirty-flag word links invalidateAll, hasPendingBindings and executeBindings:
 * invalidation sets it and asks for a rebind, and the rebind clears it without touching any view,
 * since the layout binds no variables.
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
 * Data binding for R.layout.layout_student_testimonial_feedback (root tag layout/layout_student_testimonial_feedback_0), built by
 * DataBinderMapperImpl; TopperBottomSheet shows a student's testimonial in it.
 */
public class LayoutStudentTestimonialFeedbackBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the array that mapBindings returns; slot 0 is left for the root,
    // so these run 1 to 6 and the array size passed to mapBindings must be one more than the
    // highest slot.
    sViewsWithIds.put(R.id.textName, 1);
    sViewsWithIds.put(R.id.imageViewClose, 2);
    sViewsWithIds.put(R.id.textCourse, 3);
    sViewsWithIds.put(R.id.textAchievement, 4);
    sViewsWithIds.put(R.id.ratingBar, 5);
    sViewsWithIds.put(R.id.textDescription, 6);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCourse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textAchievement;

  @NonNull
  public final com.whinc.widget.ratingbar.RatingBar ratingBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textDescription;

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
   * it to 1.
   */
  public long mDirtyFlags = -1L;

  public LayoutStudentTestimonialFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LayoutStudentTestimonialFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.imageViewClose = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.textCourse = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.textAchievement = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.ratingBar = (com.whinc.widget.ratingbar.RatingBar) bindings[5];
    this.textDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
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

  /**
   * Returns true for any id and drops the value, so setting a variable always looks successful but
   * changes no view.
   */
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
