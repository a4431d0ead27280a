package app.injection;

import com.zendeno.coreapp.activities.VideoNotesActivity;

/**
 * Member-injection entry point for VideoNotesActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = VideoNotesActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface VideoNotesActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(VideoNotesActivity activity);


}
