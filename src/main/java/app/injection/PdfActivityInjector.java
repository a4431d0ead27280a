package app.injection;

import com.zendeno.coreapp.activities.PdfActivity;

/**
 * Member-injection entry point for PdfActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = PdfActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface PdfActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(PdfActivity activity);


}
