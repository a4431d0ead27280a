/*
 * Registers BannersViewModel with Hilt under one class-name string, in two places. BindsModule
 * puts the view model into the ViewModel map of the view-model component, and Key adds the same
 * string to the key set of the activity-retained component.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.BannersViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.Provides;

@OriginatingElement(
    topLevelClass = BannersViewModel.class
)
public final class BannersViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.zendeno.coreapp.viewmodel.BannersViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BannersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class Key {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the @StringKey on bindViewModel exactly, because Hilt looks this key-set string
      // up in the map.
      return "com.zendeno.coreapp.viewmodel.BannersViewModel"; }
  }
}
