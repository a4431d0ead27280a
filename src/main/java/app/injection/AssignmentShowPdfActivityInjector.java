package app.injection;

import com.zendeno.coreapp.activities.AssignmentShowPdfActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for AssignmentShowPdfActivity; inject fills its dependencies too.
 */
@OriginatingElement(topLevelClass = AssignmentShowPdfActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssignmentShowPdfActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(AssignmentShowPdfActivity activity);


}
