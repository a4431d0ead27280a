package app.injection;

import com.zendeno.coreapp.activities.TestResultActivity;

/**
 * Member-injection entry point for TestResultActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = TestResultActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface TestResultActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(TestResultActivity activity);


}
