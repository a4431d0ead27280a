package app.injection;

import com.zendeno.coreapp.activities.OnBoardingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for OnBoardingActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = OnBoardingActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(OnBoardingActivity activity);


}
