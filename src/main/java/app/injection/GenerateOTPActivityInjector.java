package app.injection;

import com.zendeno.coreapp.activities.GenerateOTPActivity;

/**
 * Member-injection entry point for GenerateOTPActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = GenerateOTPActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface GenerateOTPActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(GenerateOTPActivity activity);


}
