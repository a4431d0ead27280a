/*
 * Hilt entry point installed in the fragment component; its one method fills in the injected
 * members of a MoreCourseListFragment instance.
 */
package app.course;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

/**
 * Entry point that injects the members of {@link MoreCourseListFragment}.
 */
@OriginatingElement(
    topLevelClass = MoreCourseListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreCourseListFragmentGeneratedInjector {
  /**
   * Called with the fragment instance whose members get injected.
   */
  void inject(MoreCourseListFragment unused);
}
