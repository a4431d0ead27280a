package app.injection;

import com.zendeno.coreapp.activities.AssignmentShowPdfActivity;

/**
 * Member-injection entry point for AssignmentShowPdfActivity; inject fills its dependencies too.
 */
@og.a_2(topLevelClass = AssignmentShowPdfActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface AssignmentShowPdfActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(AssignmentShowPdfActivity activity);


}
