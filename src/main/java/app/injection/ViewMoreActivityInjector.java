package app.injection;

import com.zendeno.coreapp.activities.ViewMoreActivity;

/**
 * Member-injection entry point for ViewMoreActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = ViewMoreActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface ViewMoreActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(ViewMoreActivity activity);


}
