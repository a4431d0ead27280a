package app.injection;

import com.zendeno.coreapp.activities.AssignmentActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for AssignmentActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = AssignmentActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssignmentActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(AssignmentActivity activity);


}
