package app.injection;

import com.zendeno.coreapp.activities.PaperNotesActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for PaperNotesActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = PaperNotesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaperNotesActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(PaperNotesActivity activity);


}
