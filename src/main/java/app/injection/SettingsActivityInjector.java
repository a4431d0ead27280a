package app.injection;

import com.zendeno.coreapp.activities.SettingsActivity;

/**
 * Member-injection entry point for SettingsActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = SettingsActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface SettingsActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(SettingsActivity activity);


}
