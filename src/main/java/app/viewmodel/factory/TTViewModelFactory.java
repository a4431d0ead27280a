/*
 * Dagger factory for TTViewModel that holds one provider per constructor dependency. get() asks
 * both providers for an ApiRepository and a TinyDB and hands them to newInstance, which calls the
 * constructor. create() only wraps the constructor.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.TTViewModel;

import app.remote.ApiRepository;
import analytics.TinyDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new TTViewModel; no scope is declared, so nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TTViewModelFactory implements Factory<TTViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public TTViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public TTViewModel get() {
    // Both providers are asked on every call, so each view model gets whatever instances they hand
    // out at that moment.
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static TTViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new TTViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Takes ready dependencies in the same order as the TTViewModel constructor.
   */
  public static TTViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new TTViewModel(mainRepo, tinyDB);
  }
}
