package app.course;

import bg.c_2;

import og.a_2;

import qg.e_2;

/**
 * Entry point that injects the members of {@link MoreCourseListFragment}.
 */
@a_2(
    topLevelClass = MoreCourseListFragment.class
)
@e_2
@zf.e_2(c_2.class)
public interface MoreCourseListFragmentGeneratedInjector {
  /**
   * HiltFragmentEpsilon.inject() calls this at most once per instance, guarded by its injected
   * flag.
   */
  void inject(MoreCourseListFragment unused);
}
