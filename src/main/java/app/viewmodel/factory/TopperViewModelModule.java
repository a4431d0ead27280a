/*
 * Registers TopperViewModel with Hilt under its class-name string. BindsModule maps the string to
 * the view model as a ViewModel in the view-model component, and Key adds the same string to the
 * key set in the activity-retained component.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TopperViewModel;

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
    topLevelClass = TopperViewModel.class
)
public final class TopperViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.zendeno.coreapp.viewmodel.TopperViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TopperViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class Key {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the @StringKey above exactly, because Hilt looks this string up in the map.
      return "com.zendeno.coreapp.viewmodel.TopperViewModel"; }
  }
}
