/*
 * Dagger factory that builds Retrofit from an OkHttpClient. get() resolves the client through its
 * provider, then provideRetrofit calls retrofit on AppModule.module and rejects a null result.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RetrofitProvider implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves a client and builds a Retrofit again; nothing is stored in this factory.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitProvider(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.module.retrofit(okHttpClient));
  }
}
