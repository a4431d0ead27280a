package app.injection;

import com.zendeno.coreapp.activities.DeepLinkActivity;

/**
 * Member-injection entry point for DeepLinkActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = DeepLinkActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface DeepLinkActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(DeepLinkActivity activity);


}
