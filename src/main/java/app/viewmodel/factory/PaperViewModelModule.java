/*
 * Registers PaperViewModel with Hilt using its full class name as the key in two places. The
 * ViewModelComponent module binds it into the HiltViewModelMap map of ViewModel. The
 * ActivityRetainedComponent module adds the same string to the HiltViewModelMap.KeySet set. Hilt
 * only builds a view model from the map when its name is in that set, so the two entries must
 * agree.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.PaperViewModel;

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
        topLevelClass = PaperViewModel.class
)
public final class PaperViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class PaperViewModelBinding {
        @IntoMap
        @StringKey("com.zendeno.coreapp.viewmodel.PaperViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(PaperViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class PaperViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            // The same literal as the @StringKey value; a rename of PaperViewModel leaves both strings
            // unchanged.
            return "com.zendeno.coreapp.viewmodel.PaperViewModel";
        }
    }
}
