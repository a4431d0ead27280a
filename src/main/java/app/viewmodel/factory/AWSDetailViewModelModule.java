/*
 * Registers AWSDetailViewModel with Hilt in two halves that share one class-name string.
 * AWSDetailViewModelBinding is installed in ViewModelComponent and binds the view model into the
 * HiltViewModelMap-qualified map of ViewModel under that key. AWSDetailViewModelKey is installed
 * in ActivityRetainedComponent and adds the same string to the HiltViewModelMap.KeySet set. Hilt's
 * view model factory looks a class up in the key set before it builds that class from the map, so
 * both halves are needed.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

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
        topLevelClass = AWSDetailViewModel.class
)
public final class AWSDetailViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class AWSDetailViewModelBinding {
        @IntoMap
        @StringKey("com.zendeno.coreapp.viewmodel.AWSDetailViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(AWSDetailViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class AWSDetailViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            // Must stay identical to the @StringKey string above; both name AWSDetailViewModel by its
            // full class name.
            return "com.zendeno.coreapp.viewmodel.AWSDetailViewModel";
        }
    }
}
