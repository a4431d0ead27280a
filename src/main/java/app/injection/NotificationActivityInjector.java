package app.injection;

import com.zendeno.coreapp.activities.NotificationActivity;

/**
 * Member-injection entry point for NotificationActivity; inject fills its dependencies too.
 */
@og.a_2(topLevelClass = NotificationActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface NotificationActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(NotificationActivity activity);


}
