package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.LoginViewModel;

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

/**
 * The module whose key ExtraViewModelKeySetFactory reads: LoginViewModel's, the one injected view
 * model that had neither module nor key set (the screens that sign in, register and edit the
 * profile use it).
 */
@OriginatingElement(
        topLevelClass = LoginViewModel.class
)
public final class ExtraViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ExtraViewModelBinding {
        @IntoMap
        @StringKey("com.zendeno.coreapp.viewmodel.LoginViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(LoginViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ExtraViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            return "com.zendeno.coreapp.viewmodel.LoginViewModel";
        }
    }
}
