package app.injection;

import com.zendeno.coreapp.activities.PdfActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for PdfActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = PdfActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PdfActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(PdfActivity activity);


}
