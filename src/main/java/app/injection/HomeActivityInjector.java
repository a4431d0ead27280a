package app.injection;

import com.zendeno.coreapp.activities.HomeActivity;

/**
 * Member-injection entry point for HomeActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = HomeActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface HomeActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(HomeActivity activity);


}
