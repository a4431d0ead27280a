package app.injection;

import com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity;

/**
 * Member-injection entry point for YoutubeVideosPlayListActivity; inject fills that activity's
 * dependencies.
 */
@og.a_2(topLevelClass = YoutubeVideosPlayListActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface YoutubeVideosPlayListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(YoutubeVideosPlayListActivity activity);


}
