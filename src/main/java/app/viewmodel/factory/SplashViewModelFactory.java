/*
 * Builds a SplashViewModel from an ApiRepository and a TinyDB, each supplied by a Provider that
 * the constructor or create stores. Every get call pulls one value from each provider.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.SplashViewModel;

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
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public SplashViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Reads mainRepoProvider, then tinyDBProvider, and passes both to newInstance. Whether those
   * values are shared depends on how the providers are bound.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static SplashViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SplashViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Builds the view model straight from supplied objects.
   */
  public static SplashViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new SplashViewModel(mainRepo, tinyDB);
  }
}
