/*
 * Builds a SearchViewModel from an ApiRepository and a TinyDB, each drawn from its own Provider.
 * The providers are stored once, and get draws from both on every call.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.SearchViewModel;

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
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public SearchViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Reads mainRepoProvider before tinyDBProvider and passes both to newInstance. Whether the
   * instances are shared depends on the provider bindings.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static SearchViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SearchViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Constructs the view model directly from objects already in hand.
   */
  public static SearchViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new SearchViewModel(mainRepo, tinyDB);
  }
}
