/*
 * Dagger factory for the splash view model's key-set string. get() and keySet() both return the
 * name that SplashViewModelModule.Key.viewModelKey() provides, after a null check. create() hands
 * out one shared instance, which holds no state.
 */
package app.viewmodel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies SplashViewModel's name to the key set, read from the module's provides method.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModelKeySet implements Factory<String> {
  public static SplashViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null name can
    // never enter the key set.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.Key.viewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * Holds the single instance, built when the holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final SplashViewModelKeySet INSTANCE = new SplashViewModelKeySet();

    public static SplashViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
