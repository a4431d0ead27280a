/*
 * Dagger factory for the OkHttpClient. get() resolves an ApiInterceptor and hands it to
 * provideOkHttpClient, which calls okHttpClient on AppModule.module and throws
 * NullPointerException if that returns null.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.network.ApiInterceptor;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  /**
   * Resolved again on every get(), so each built client receives whatever interceptor the provider
   * yields at that moment.
   */
  public final Provider<ApiInterceptor> basicAuthInterceptorProvider;

  public OkHttpClientProvider(Provider<ApiInterceptor> basicAuthInterceptorProvider) {
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(basicAuthInterceptorProvider.get());
  }

  public static OkHttpClientProvider create(Provider<ApiInterceptor> basicAuthInterceptorProvider) {
    return new OkHttpClientProvider(basicAuthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiInterceptor basicAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.module.okHttpClient(basicAuthInterceptor));
  }
}
