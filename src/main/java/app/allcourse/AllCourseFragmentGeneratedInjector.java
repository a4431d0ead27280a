package app.allcourse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for AllCourseFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = AllCourseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllCourseFragmentGeneratedInjector {
  void inject(AllCourseFragment fragment);
}
