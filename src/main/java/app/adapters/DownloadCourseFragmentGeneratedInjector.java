package app.adapters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for DownloadCourseFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = DownloadCourseFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadCourseFragmentGeneratedInjector {
  void inject(DownloadCourseFragment fragment);
}
