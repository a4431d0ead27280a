package app.injection;

import com.zendeno.coreapp.activities.WatchLiveActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for WatchLiveActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = WatchLiveActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WatchLiveActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(WatchLiveActivity activity);


}
