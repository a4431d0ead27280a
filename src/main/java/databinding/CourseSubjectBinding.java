package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_free_pdf_course_subjectctivity that the screens read;
 * ActivityFreePdfCourseSubjectctivityBinding is the binding the mapper builds.
 */
public abstract class CourseSubjectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected CourseSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
