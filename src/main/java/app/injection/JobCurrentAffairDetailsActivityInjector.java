package app.injection;

import com.zendeno.coreapp.activities.JobCurrentAffairDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for JobCurrentAffairDetailsActivity; inject fills that activity's
 * dependencies.
 */
@OriginatingElement(topLevelClass = JobCurrentAffairDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobCurrentAffairDetailsActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(JobCurrentAffairDetailsActivity activity);


}
