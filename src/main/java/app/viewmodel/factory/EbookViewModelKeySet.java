/*
 * A Dagger factory for the key-set string taken from `EbookViewModelModule.Key.viewModelKey`.
 * `get` and `create` both lead to one shared instance and one check.
 */
package app.viewmodel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies EbookViewModel's name to the key set, read from the module's provides method.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EbookViewModelKeySet implements Factory<String> {
  public static EbookViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    // `checkNotNullFromProvides` fails with an exception if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(EbookViewModelModule.Key.viewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * `INSTANCE` is created once when the holder class loads, and `create` returns it every time.
   */
  public static final class InstanceHolder {
    public static final EbookViewModelKeySet INSTANCE = new EbookViewModelKeySet();

    public static EbookViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
