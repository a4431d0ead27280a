package app.injection;

import com.zendeno.coreapp.activities.JobCurrentAffairDetailsActivity;

/**
 * Member-injection entry point for JobCurrentAffairDetailsActivity; inject fills that activity's
 * dependencies.
 */
@og.a_2(topLevelClass = JobCurrentAffairDetailsActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface JobCurrentAffairDetailsActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(JobCurrentAffairDetailsActivity activity);


}
