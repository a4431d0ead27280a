package app.injection;

import com.zendeno.coreapp.activities.CourseCartActivity;

/**
 * Member-injection entry point for CourseCartActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = CourseCartActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface CourseCartActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CourseCartActivity activity);


}
