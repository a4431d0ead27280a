package app.injection;

import com.zendeno.coreapp.activities.NotificationActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for NotificationActivity; inject fills its dependencies too.
 */
@OriginatingElement(topLevelClass = NotificationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(NotificationActivity activity);


}
