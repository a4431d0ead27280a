package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of R.layout.more_courses (root tag layout/fragment_more_course_list_0), which
 * DataBinderMapperImpl builds for MoreCourseListFragment: the course list that MoreCoursesBindingImpl
 * binds, its toolbar include courseToolbar.
 */
public class FragmentMoreCourseListBinding extends MoreCoursesBindingImpl {
  public FragmentMoreCourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
