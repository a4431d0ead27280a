package app.injection;

import com.zendeno.coreapp.activities.VideoListActivity;

/**
 * Member-injection entry point for VideoListActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = VideoListActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface VideoListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(VideoListActivity activity);


}
