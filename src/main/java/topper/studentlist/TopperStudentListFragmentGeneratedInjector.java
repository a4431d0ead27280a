/*
 * Installed in Hilt's FragmentComponent and tied to TopperStudentListFragment through
 * @OriginatingElement, so that fragment's injected members are filled by calling inject.
 */
package topper.studentlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for TopperStudentListFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = TopperStudentListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopperStudentListFragmentGeneratedInjector {
  void inject(TopperStudentListFragment fragment);
}
