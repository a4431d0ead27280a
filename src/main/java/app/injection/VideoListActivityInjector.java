package app.injection;

import com.zendeno.coreapp.activities.VideoListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for VideoListActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = VideoListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(VideoListActivity activity);


}
