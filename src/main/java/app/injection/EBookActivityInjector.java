package app.injection;

import com.zendeno.coreapp.activities.EBookActivity;

/**
 * Member-injection entry point for EBookActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = EBookActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface EBookActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(EBookActivity activity);


}
