package app.injection;

import com.zendeno.coreapp.activities.ui.bundle.BundleDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for BundleDetailsActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = BundleDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BundleDetailsActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(BundleDetailsActivity activity);


}
