package app.injection;

import com.zendeno.coreapp.activities.LiveClassListActivity;

/**
 * Member-injection entry point for LiveClassListActivity; inject fills its dependencies too.
 */
@og.a_2(topLevelClass = LiveClassListActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface LiveClassListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(LiveClassListActivity activity);


}
