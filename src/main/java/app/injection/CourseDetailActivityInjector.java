package app.injection;

import com.zendeno.coreapp.activities.CourseDetailActivity;

/**
 * Member-injection entry point for CourseDetailActivity; inject fills its dependencies too.
 */
@og.a_2(topLevelClass = CourseDetailActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface CourseDetailActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CourseDetailActivity activity);


}
