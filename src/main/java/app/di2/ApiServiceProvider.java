/*
 * Dagger factory that builds an ApiService from a Retrofit. get() pulls a Retrofit from the
 * injected provider and passes it to the static provideApiService, which calls apiService on
 * AppModule.module.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import remote.ApiService;

import retrofit2.Retrofit;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiServiceProvider implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceProvider create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.module.apiService(retrofit));
  }
}
