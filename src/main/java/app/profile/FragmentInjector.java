package app.profile;

import bg.c_2;

import og.a_2;

import qg.e_2;

/**
 * HiltFragmentBaseV3 casts its generated component to this type, so that component must implement
 * it.
 */
@e_2
@zf.e_2(c_2.class)
@a_2(topLevelClass = UpdateProfileFragment.class)
public interface FragmentInjector {
    void inject(UpdateProfileFragment updateProfileFragment);
}
