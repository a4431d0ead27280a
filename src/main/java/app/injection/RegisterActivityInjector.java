package app.injection;

import com.zendeno.coreapp.activities.RegisterActivity;

/**
 * Member-injection entry point for RegisterActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = RegisterActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface RegisterActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(RegisterActivity activity);


}
