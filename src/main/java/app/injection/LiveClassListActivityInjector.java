package app.injection;

import com.zendeno.coreapp.activities.LiveClassListActivity;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Member-injection entry point for LiveClassListActivity; inject fills its dependencies too.
 */
@OriginatingElement(topLevelClass = LiveClassListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveClassListActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(LiveClassListActivity activity);


}
