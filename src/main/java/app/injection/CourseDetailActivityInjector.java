package app.injection;

import com.zendeno.coreapp.activities.CourseDetailActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for CourseDetailActivity; inject fills its dependencies too.
 */
@OriginatingElement(topLevelClass = CourseDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseDetailActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CourseDetailActivity activity);


}
