/*
 * Builds a PurchaseCourseViewModel from an ApiRepository and a TinyDB. The two providers are
 * stored once, through the constructor or create, and each get call reads both to make a view
 * model.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel;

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
public final class PurchaseCourseViewModelFactory implements Factory<PurchaseCourseViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public PurchaseCourseViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Reads mainRepoProvider, then tinyDBProvider, and hands both to newInstance. Whether each value
   * is shared across calls depends on how its provider is bound.
   */
  @Override
  public PurchaseCourseViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static PurchaseCourseViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new PurchaseCourseViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Lets callers construct the view model without providers.
   */
  public static PurchaseCourseViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new PurchaseCourseViewModel(mainRepo, tinyDB);
  }
}
