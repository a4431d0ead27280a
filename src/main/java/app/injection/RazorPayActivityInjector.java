package app.injection;

import com.zendeno.coreapp.activities.RazorPayActivity;

/**
 * Member-injection entry point for RazorPayActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = RazorPayActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface RazorPayActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(RazorPayActivity activity);


}
