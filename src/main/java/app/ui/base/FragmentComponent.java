package app.ui.base;

import qg.e_2;

@e_2
@zf.e_2(bg.c_2.class)
@og.a_2(topLevelClass = FragmentInjectable.class)
public interface FragmentComponent {
    /**
     * Called from BaseHiltFragment.inject(), at most once per fragment instance.
     */
    void inject(FragmentInjectable fragment);
}
