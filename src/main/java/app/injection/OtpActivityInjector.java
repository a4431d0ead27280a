package app.injection;

import com.zendeno.coreapp.activities.OtpActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for OtpActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = OtpActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtpActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(OtpActivity activity);


}
