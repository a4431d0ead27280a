package app.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for CourseTeacherFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = CourseTeacherFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseTeacherFragmentGeneratedInjector {
  void inject(CourseTeacherFragment fragment);
}
