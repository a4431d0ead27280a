/*
 * Returns the PurchaseCourseViewModel key string for Hilt's key set, read from
 * PurchaseCourseViewModelModule.Key so that a single literal serves both modules.
 */
package app.viewmodel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PurchaseCourseViewModelKeySet implements Factory<String> {
  public static PurchaseCourseViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Throws a NullPointerException if viewModelKey returns null, keeping null out of the key set.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(PurchaseCourseViewModelModule.Key.viewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * Java class loading creates INSTANCE on the first call to create.
   */
  public static final class InstanceHolder {
    public static final PurchaseCourseViewModelKeySet INSTANCE = new PurchaseCourseViewModelKeySet();

    public static PurchaseCourseViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
