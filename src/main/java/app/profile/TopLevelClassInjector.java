package app.profile;

import bg.c_2;

import og.a_2;

import qg.e_2;

@e_2
@zf.e_2(c_2.class)
@a_2(topLevelClass = SupportItem.class)
public interface TopLevelClassInjector {
    /**
     * Receives the SupportItem whose members are to be injected.
     */
    void inject(SupportItem item);
}
