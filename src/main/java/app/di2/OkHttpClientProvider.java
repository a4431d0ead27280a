package app.di2;

import dh.p_2;
import dh.r_2;
import dh.s_2;

import app.network.ApiInterceptor;

import xl.c0_2;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class OkHttpClientProvider implements dh.h<c0_2> {
  /**
   * The field name says basic auth, but its type is ApiInterceptor, the type SessionProvider
   * produces.
   */
  public final lj.c_2<ApiInterceptor> basicAuthInterceptorProvider;

  public OkHttpClientProvider(lj.c_2<ApiInterceptor> basicAuthInterceptorProvider) {
    this.basicAuthInterceptorProvider = basicAuthInterceptorProvider;
  }

  @Override
  public c0_2 get() {
    return provideOkHttpClient(basicAuthInterceptorProvider.get());
  }

  public static OkHttpClientProvider create(lj.c_2<ApiInterceptor> basicAuthInterceptorProvider) {
    return new OkHttpClientProvider(basicAuthInterceptorProvider);
  }

  public static c0_2 provideOkHttpClient(ApiInterceptor basicAuthInterceptor) {
    return p_2.f(AppModule.module.okHttpClient(basicAuthInterceptor));
  }
}
