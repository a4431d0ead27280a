/*
 * Builds a CartPaymentViewModel from an ApiRepository and a TinyDB. The constructor or create
 * stores the two providers, and each later get call draws one value from each provider.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.viewmodel.CartPaymentViewModel;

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
public final class CartPaymentViewModelFactory implements Factory<CartPaymentViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public CartPaymentViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  /**
   * Reads mainRepoProvider before tinyDBProvider and passes the results to newInstance. A null
   * provider stored by create fails only here, with a NullPointerException.
   */
  @Override
  public CartPaymentViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get());
  }

  public static CartPaymentViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new CartPaymentViewModelFactory(mainRepoProvider, tinyDBProvider);
  }

  /**
   * Lets callers build the view model directly from ready objects, without any providers.
   */
  public static CartPaymentViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
    return new CartPaymentViewModel(mainRepo, tinyDB);
  }
}
