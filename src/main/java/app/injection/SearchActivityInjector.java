package app.injection;

import com.zendeno.coreapp.activities.SearchActivity;

/**
 * Member-injection entry point for SearchActivity; inject fills its dependencies.
 */
@og.a_2(topLevelClass = SearchActivity.class)
@qg.e_2
@zf.e_2(bg.a_2.class)
public interface SearchActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void inject(SearchActivity activity);


}
