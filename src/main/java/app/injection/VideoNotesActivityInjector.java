package app.injection;

import com.zendeno.coreapp.activities.VideoNotesActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for VideoNotesActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = VideoNotesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoNotesActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(VideoNotesActivity activity);


}
