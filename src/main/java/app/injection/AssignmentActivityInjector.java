package app.injection;

import com.zendeno.coreapp.activities.AssignmentActivity;

/**
 * Member-injection entry point for AssignmentActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = AssignmentActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface AssignmentActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(AssignmentActivity activity);


}
