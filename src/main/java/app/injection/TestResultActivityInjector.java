package app.injection;

import com.zendeno.coreapp.activities.TestResultActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for TestResultActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = TestResultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestResultActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(TestResultActivity activity);


}
