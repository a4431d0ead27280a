package app.injection;

import com.zendeno.coreapp.activities.TopperActivity;

/**
 * Member-injection entry point for TopperActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = TopperActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface TopperActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(TopperActivity activity);


}
