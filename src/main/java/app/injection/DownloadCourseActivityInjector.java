package app.injection;

import com.zendeno.coreapp.activities.DownloadCourseActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for DownloadCourseActivity; inject fills its dependencies too.
 */
@OriginatingElement(topLevelClass = DownloadCourseActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DownloadCourseActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(DownloadCourseActivity activity);


}
