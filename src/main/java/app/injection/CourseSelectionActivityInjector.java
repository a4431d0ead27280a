package app.injection;

import com.zendeno.coreapp.activities.CourseSelectionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for CourseSelectionActivity; inject fills its dependencies too.
 */
@OriginatingElement(topLevelClass = CourseSelectionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseSelectionActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CourseSelectionActivity activity);


}
