package app.injection;

import com.zendeno.coreapp.activities.RazorPayActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for RazorPayActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = RazorPayActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RazorPayActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(RazorPayActivity activity);


}
