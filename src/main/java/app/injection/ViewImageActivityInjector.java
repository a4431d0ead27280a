package app.injection;

import com.zendeno.coreapp.activities.ViewImageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InjectableActivity casts its generated component to this interface before injecting.
 */
@OriginatingElement(topLevelClass = ViewImageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewImageActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(ViewImageActivity activity);


}
