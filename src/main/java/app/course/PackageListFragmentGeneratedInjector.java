package app.course;

import bg.c_2;

import og.a_2;

import qg.e_2;

/**
 * Entry point that injects the members of {@link PackageListFragment}.
 */
@a_2(
    topLevelClass = PackageListFragment.class
)
@e_2
@zf.e_2(c_2.class)
public interface PackageListFragmentGeneratedInjector {
  /**
   * Takes the fragment whose members are filled in; the parameter name has no meaning.
   */
  void inject(PackageListFragment unused);
}
