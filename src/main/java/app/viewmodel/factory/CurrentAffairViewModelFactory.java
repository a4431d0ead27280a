/*
 * Builds a CurrentAffairViewModel from an ApiRepository and a TinyDB. The constructor or create
 * keeps one Provider for each, and get draws from both each time it is called.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.CurrentAffairViewModel;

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
public final class CurrentAffairViewModelFactory implements Factory<CurrentAffairViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public CurrentAffairViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Resolves mainRepoProvider first and tinyDBProvider second, then delegates to newInstance. What
   * the providers return, fresh or shared, depends on their bindings.
   */
  @Override
  public CurrentAffairViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static CurrentAffairViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new CurrentAffairViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Builds the view model straight from supplied objects, with no providers involved.
   */
  public static CurrentAffairViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new CurrentAffairViewModel(mainRepo, tinyDB);
  }
}
