package app.injection;

import com.zendeno.coreapp.activities.OtpActivity;

/**
 * Member-injection entry point for OtpActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = OtpActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface OtpActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(OtpActivity activity);


}
