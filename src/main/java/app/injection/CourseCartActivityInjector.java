package app.injection;

import com.zendeno.coreapp.activities.CourseCartActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for CourseCartActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = CourseCartActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseCartActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CourseCartActivity activity);


}
