/*
 * Registers TestSeriesViewModel with Hilt under its full class name. The ViewModelComponent module
 * puts it in the HiltViewModelMap map of ViewModel. The ActivityRetainedComponent module adds the
 * same string to the HiltViewModelMap.KeySet set. Hilt checks that set before it creates a view
 * model from the map, so dropping either module breaks creation of this view model through Hilt.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = TestSeriesViewModel.class
)
public final class TestSeriesViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class TestSeriesViewModelBinding {
        @IntoMap
        @StringKey("com.zendeno.coreapp.viewmodel.TestSeriesViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(TestSeriesViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class TestSeriesViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            // Same string as the @StringKey value; renaming TestSeriesViewModel changes neither, so
            // update both by hand.
            return "com.zendeno.coreapp.viewmodel.TestSeriesViewModel";
        }
    }
}
