package app.injection;

import com.zendeno.coreapp.activities.SplashActivity;

/**
 * Member-injection entry point for SplashActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = SplashActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface SplashActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(SplashActivity activity);


}
