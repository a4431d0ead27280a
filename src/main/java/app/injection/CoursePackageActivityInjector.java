package app.injection;

import com.zendeno.coreapp.activities.CoursePackageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for CoursePackageActivity; inject fills its dependencies too.
 */
@OriginatingElement(topLevelClass = CoursePackageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoursePackageActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CoursePackageActivity activity);


}
