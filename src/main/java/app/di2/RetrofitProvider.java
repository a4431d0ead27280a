package app.di2;

import dh.p_2;
import dh.r_2;
import dh.s_2;

import wq.c0_2;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class RetrofitProvider implements dh.h<c0_2> {
  public final lj.c_2<xl.c0_2> okHttpClientProvider;

  public RetrofitProvider(lj.c_2<xl.c0_2> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public c0_2 get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitProvider create(lj.c_2<xl.c0_2> okHttpClientProvider) {
    return new RetrofitProvider(okHttpClientProvider);
  }

  public static c0_2 provideRetrofit(xl.c0_2 okHttpClient) {
    return p_2.f(AppModule.module.retrofit(okHttpClient));
  }
}
