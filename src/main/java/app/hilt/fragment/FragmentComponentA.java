package app.hilt.fragment;

import bg.c_2;

/**
 * HiltDialogFragmentA casts its generated component to this type before calling injectFragment.
 */
@og.a_2(
        topLevelClass = InjectedDialogFragment.class
)
@qg.e_2
@zf.e_2(c_2.class)
public interface FragmentComponentA {
  void injectFragment(InjectedDialogFragment fragment);
}
