/*
 * Provides the CourseDetailViewModel key string to Hilt's key set, taken from
 * CourseDetailViewModelModule.Key so both registrations use one literal.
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
public final class CourseDetailViewModelKeySet implements Factory<String> {
  public static CourseDetailViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Throws a NullPointerException if viewModelKey returns null, rather than adding a null key.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(CourseDetailViewModelModule.Key.viewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * The nested holder delays building INSTANCE until create first uses it.
   */
  public static final class InstanceHolder {
    public static final CourseDetailViewModelKeySet INSTANCE = new CourseDetailViewModelKeySet();

    public static CourseDetailViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
