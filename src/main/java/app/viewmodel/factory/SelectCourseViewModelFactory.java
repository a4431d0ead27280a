/*
 * Builds a SelectCourseViewModel from an ApiRepository and a TinyDB. Each comes from a Provider
 * stored by the constructor or create, and every get call draws from both providers.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.SelectCourseViewModel;

import app.remote.ApiRepository;
import analytics.TinyDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCourseViewModelFactory implements Factory<SelectCourseViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public SelectCourseViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Takes the repository first and the TinyDB second, then delegates to newInstance. A null
   * provider passed to create fails here with a NullPointerException.
   */
  @Override
  public SelectCourseViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static SelectCourseViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SelectCourseViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Lets callers build the view model without going through providers.
   */
  public static SelectCourseViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new SelectCourseViewModel(mainRepo, tinyDB);
  }
}
