package app.injection;

import com.zendeno.coreapp.activities.EBookActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for EBookActivity; inject fills its dependencies.
 */
@OriginatingElement(topLevelClass = EBookActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EBookActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(EBookActivity activity);


}
