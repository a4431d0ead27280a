package app.injection;

import com.zendeno.coreapp.activities.MainOTPActivity;

/**
 * Member-injection entry point for MainOTPActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = MainOTPActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface MainOTPActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(MainOTPActivity activity);


}
