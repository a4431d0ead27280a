package app.di2;

import dh.p_2;
import dh.r_2;
import dh.s_2;

import remote.ApiService;

import wq.c0_2;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class ApiServiceProvider implements dh.h<ApiService> {
  public final lj.c_2<c0_2> retrofitProvider;

  public ApiServiceProvider(lj.c_2<c0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceProvider create(lj.c_2<c0_2> retrofitProvider) {
    return new ApiServiceProvider(retrofitProvider);
  }

  public static ApiService provideApiService(c0_2 retrofit) {
    return p_2.f(AppModule.module.apiService(retrofit));
  }
}
