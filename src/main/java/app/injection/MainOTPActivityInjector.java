package app.injection;

import com.zendeno.coreapp.activities.MainOTPActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for MainOTPActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = MainOTPActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainOTPActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(MainOTPActivity activity);


}
