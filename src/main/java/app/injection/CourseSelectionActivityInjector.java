package app.injection;

import com.zendeno.coreapp.activities.CourseSelectionActivity;

/**
 * Member-injection entry point for CourseSelectionActivity; inject fills its dependencies too.
 */
@og.a_2(topLevelClass = CourseSelectionActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface CourseSelectionActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(CourseSelectionActivity activity);


}
