package app.injection;

import com.zendeno.coreapp.activities.DownloadCourseActivity;

/**
 * Member-injection entry point for DownloadCourseActivity; inject fills its dependencies too.
 */
@og.a_2(topLevelClass = DownloadCourseActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface DownloadCourseActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(DownloadCourseActivity activity);


}
