/*
 * Builds a BannersViewModel from an ApiRepository and a TinyDB, each taken from its own Provider,
 * so the dependency graph can call create once and then get whenever it needs an instance.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.BannersViewModel;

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
public final class BannersViewModelFactory implements Factory<BannersViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public BannersViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Asks mainRepoProvider first and tinyDBProvider second, then hands both to newInstance. Whether
   * the dependencies are fresh or shared depends on how those providers are bound.
   */
  @Override
  public BannersViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static BannersViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BannersViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  public static BannersViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new BannersViewModel(mainRepo, tinyDB);
  }
}
