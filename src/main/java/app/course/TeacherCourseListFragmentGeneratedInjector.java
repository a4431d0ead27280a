package app.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for TeacherCourseListFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = TeacherCourseListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TeacherCourseListFragmentGeneratedInjector {
  void inject(TeacherCourseListFragment fragment);
}
