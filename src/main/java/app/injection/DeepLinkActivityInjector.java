package app.injection;

import com.zendeno.coreapp.activities.DeepLinkActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for DeepLinkActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = DeepLinkActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(DeepLinkActivity activity);


}
