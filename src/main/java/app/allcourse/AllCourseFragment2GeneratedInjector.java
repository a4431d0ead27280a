package app.allcourse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for AllCourseFragment2; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = AllCourseFragment2.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllCourseFragment2GeneratedInjector {
  void inject(AllCourseFragment2 fragment);
}
