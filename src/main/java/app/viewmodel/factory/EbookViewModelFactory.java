/*
 * Builds an EbookViewModel from an ApiRepository and a TinyDB. Each is taken from a Provider that
 * the constructor or create stores, and a new call to get draws from both providers.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.EbookViewModel;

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
public final class EbookViewModelFactory implements Factory<EbookViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public EbookViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Takes the repository before the TinyDB and passes both to newInstance. A null provider passed
   * to create fails here with a NullPointerException.
   */
  @Override
  public EbookViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static EbookViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new EbookViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Builds the view model directly from objects already in hand.
   */
  public static EbookViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new EbookViewModel(mainRepo, tinyDB);
  }
}
