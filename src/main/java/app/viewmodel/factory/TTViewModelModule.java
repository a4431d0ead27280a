/*
 * Hooks TTViewModel into Hilt with a map entry and a key-set entry that use the same full class
 * name. TTViewModelBinding, in ViewModelComponent, binds the view model into the HiltViewModelMap
 * map of ViewModel. TTViewModelKey, in ActivityRetainedComponent, adds the name to
 * HiltViewModelMap.KeySet, which Hilt consults before it builds from the map.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TTViewModel;

import dagger.hilt.codegen.OriginatingElement;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoSet;
import dagger.Provides;

@OriginatingElement(
        topLevelClass = TTViewModel.class
)
public final class TTViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class TTViewModelBinding {
        @IntoMap
        @StringKey("com.zendeno.coreapp.viewmodel.TTViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(TTViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class TTViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            // Same literal as the @StringKey value above. Renaming TTViewModel updates neither string,
            // so keep both equal to its full name.
            return "com.zendeno.coreapp.viewmodel.TTViewModel";
        }
    }
}
