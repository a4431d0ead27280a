package app.injection;

import com.zendeno.coreapp.activities.TestListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for TestListActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = TestListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(TestListActivity activity);


}
