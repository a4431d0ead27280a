package app.injection;

import com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for YoutubeVideosPlayListActivity; inject fills that activity's
 * dependencies.
 */
@OriginatingElement(topLevelClass = YoutubeVideosPlayListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YoutubeVideosPlayListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(YoutubeVideosPlayListActivity activity);


}
