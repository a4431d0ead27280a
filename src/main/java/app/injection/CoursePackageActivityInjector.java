package app.injection;

import com.zendeno.coreapp.activities.CoursePackageActivity;

/**
 * Member-injection entry point for CoursePackageActivity; inject fills its dependencies too.
 */
@og.a_2(topLevelClass = CoursePackageActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface CoursePackageActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CoursePackageActivity activity);


}
