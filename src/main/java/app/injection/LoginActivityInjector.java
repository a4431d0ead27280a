package app.injection;

import com.zendeno.coreapp.activities.LoginActivity;

/**
 * Member-injection entry point for LoginActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = LoginActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface LoginActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(LoginActivity activity);


}
