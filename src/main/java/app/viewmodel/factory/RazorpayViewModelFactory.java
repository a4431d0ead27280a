/*
 * Builds its view model from an ApiRepository and a TinyDB, each supplied by a Provider. The
 * constructor or create stores the providers, and every get call pulls one value from each.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.RazorpayViewModel;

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
public final class RazorpayViewModelFactory implements Factory<RazorpayViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public RazorpayViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Resolves the repository first and the TinyDB second, then delegates to newInstance. A null
   * provider fails here with a NullPointerException.
   */
  @Override
  public RazorpayViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static RazorpayViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new RazorpayViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Builds the view model directly from supplied objects, bypassing the providers.
   */
  public static RazorpayViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new RazorpayViewModel(mainRepo, tinyDB);
  }
}
