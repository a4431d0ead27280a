package app.injection;

import com.zendeno.coreapp.activities.PaperNotesActivity;

/**
 * Member-injection entry point for PaperNotesActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = PaperNotesActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface PaperNotesActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(PaperNotesActivity activity);


}
