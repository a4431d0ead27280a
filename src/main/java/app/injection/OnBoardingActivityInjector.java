package app.injection;

import com.zendeno.coreapp.activities.OnBoardingActivity;

/**
 * Member-injection entry point for OnBoardingActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = OnBoardingActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface OnBoardingActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(OnBoardingActivity activity);


}
