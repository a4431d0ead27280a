package app.injection;

import com.zendeno.coreapp.activities.TestListActivity;

/**
 * Member-injection entry point for TestListActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = TestListActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface TestListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(TestListActivity activity);


}
