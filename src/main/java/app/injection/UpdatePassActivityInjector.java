package app.injection;

import com.zendeno.coreapp.activities.UpdatePassActivity;

/**
 * Member-injection entry point for UpdatePassActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = UpdatePassActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface UpdatePassActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(UpdatePassActivity activity);


}
