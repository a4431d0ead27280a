/*
 * Connects OtpViewModel to Hilt through two modules keyed by its full class name.
 * OtpViewModelBinding, in ViewModelComponent, places the view model into the HiltViewModelMap map
 * of ViewModel. OtpViewModelKey, in ActivityRetainedComponent, adds the same name to the
 * HiltViewModelMap.KeySet set that Hilt consults before it creates a view model from that map.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.OtpViewModel;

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
        topLevelClass = OtpViewModel.class
)
public final class OtpViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class OtpViewModelBinding {
        @IntoMap
        @StringKey("com.zendeno.coreapp.viewmodel.OtpViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(OtpViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class OtpViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            // Keep this equal to the @StringKey value above. A mismatch gives the key set and the
            // map different names for OtpViewModel.
            return "com.zendeno.coreapp.viewmodel.OtpViewModel";
        }
    }
}
