package app.injection;

import com.zendeno.coreapp.activities.UpdatePassActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for UpdatePassActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = UpdatePassActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdatePassActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(UpdatePassActivity activity);


}
