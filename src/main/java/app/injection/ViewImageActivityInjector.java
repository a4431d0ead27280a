package app.injection;

import com.zendeno.coreapp.activities.ViewImageActivity;

/**
 * InjectableActivity casts its generated component to this interface before injecting.
 */
@og.a_2(topLevelClass = ViewImageActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface ViewImageActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(ViewImageActivity activity);


}
