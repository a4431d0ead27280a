package app.injection;

import com.zendeno.coreapp.activities.GenerateOTPActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for GenerateOTPActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = GenerateOTPActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenerateOTPActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(GenerateOTPActivity activity);


}
