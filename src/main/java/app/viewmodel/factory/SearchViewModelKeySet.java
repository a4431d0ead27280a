/*
 * Returns the SearchViewModel key string to Hilt's key set, taken from SearchViewModelModule.Key
 * so both registrations share one literal.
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
public final class SearchViewModelKeySet implements Factory<String> {
  public static SearchViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Throws a NullPointerException if viewModelKey yields null.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(SearchViewModelModule.Key.viewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * INSTANCE is built when create first touches this holder.
   */
  public static final class InstanceHolder {
    public static final SearchViewModelKeySet INSTANCE = new SearchViewModelKeySet();

    public static SearchViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
