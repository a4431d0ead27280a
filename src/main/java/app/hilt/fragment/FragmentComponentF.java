package app.hilt.fragment;

import bg.c_2;

/**
 * HiltFragmentC casts its generated component to this type before calling injectFragment.
 */
@og.a_2(
        topLevelClass = InstituteFragments.class
)
@qg.e_2
@zf.e_2(c_2.class)
public interface FragmentComponentF {
  void injectFragment(InstituteFragments fragment);
}
