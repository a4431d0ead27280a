/*
 * Ties AssignmentViewModel into Hilt under its full class name. The ViewModelComponent module puts
 * it into the HiltViewModelMap map of ViewModel keyed by that string. The
 * ActivityRetainedComponent module contributes the same string to the HiltViewModelMap.KeySet set.
 * Hilt checks the key set to decide whether it may build a class from the map, so one half without
 * the other leaves the view model unusable.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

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
        topLevelClass = AssignmentViewModel.class
)
public final class AssignmentViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class AssignmentViewModelBinding {
        @IntoMap
        @StringKey("com.zendeno.coreapp.viewmodel.AssignmentViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(AssignmentViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class AssignmentViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            // Matches the @StringKey literal above and AssignmentViewModel's full name, so keep all
            // three equal.
            return "com.zendeno.coreapp.viewmodel.AssignmentViewModel";
        }
    }
}
