/*
 * Maps the teacher course layout onto the view fields of its parent type,
 * FragmentCourseTeacherBinding. The public constructor asks mapBindings for eleven slots: the root
 * in slot 0 and ten views found by id. The private constructor hands the cast slots to the parent
 * constructor, first wrapping the header include in LayoutHeaderBinding. It then clears the root's
 * tag, attaches itself to the root and marks itself dirty; executeBindings only resets the flag
 * because the layout binds no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_course_teacher (root tag layout/fragment_teacher_course_0), built
 * by DataBinderMapperImpl for CourseTeacherFragment.
 */
public class FragmentTeacherCourseBinding extends FragmentCourseTeacherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.photoImage, 3);
    sViewsWithIds.put(R.id.nameText, 4);
    sViewsWithIds.put(R.id.positionText, 5);
    sViewsWithIds.put(R.id.qualificationLabel, 6);
    sViewsWithIds.put(R.id.qualificationText, 7);
    sViewsWithIds.put(R.id.emailLabel, 8);
    sViewsWithIds.put(R.id.emailText, 9);
    sViewsWithIds.put(R.id.descriptionText, 10);
  }

  private long mDirtyFlags = -1;

  public FragmentTeacherCourseBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: slot 0 for the root plus the ten ids registered above in slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTeacherCourseBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments go in the parent constructor's parameter order, so the slot numbers appear out
    // of sequence: contentLayout (1) comes first, then descriptionText (10), emailLabel (8) and
    // emailText (9). The header is passed as null if slot 2 found no view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
        bindings[2] != null ? LayoutHeaderBinding.bind((View) bindings[2]) : null,
        (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[7]);
    root.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules a rebind; with nothing bound, that rebind only clears
    // the flag.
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
