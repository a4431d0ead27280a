package app.injection;

import com.zendeno.coreapp.activities.WatchLiveActivity;

/**
 * Member-injection entry point for WatchLiveActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = WatchLiveActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface WatchLiveActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(WatchLiveActivity activity);


}
