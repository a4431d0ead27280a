package app.injection;

import com.zendeno.coreapp.activities.ViewMoreActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for ViewMoreActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = ViewMoreActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewMoreActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(ViewMoreActivity activity);


}
