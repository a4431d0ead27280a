package app.injection;

import com.zendeno.coreapp.activities.TopperActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for TopperActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = TopperActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopperActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(TopperActivity activity);


}
