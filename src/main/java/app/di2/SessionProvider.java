package app.di2;

import android.app.Application;

import dh.p_2;
import dh.r_2;
import dh.s_2;

import analytics.TinyDB;

import app.network.ApiInterceptor;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class SessionProvider implements dh.h<ApiInterceptor> {
  public final lj.c_2<Application> applicationProvider;

  public final lj.c_2<TinyDB> tinyDBProvider;

  public SessionProvider(lj.c_2<Application> applicationProvider,
      lj.c_2<TinyDB> tinyDBProvider) {
    this.applicationProvider = applicationProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Both providers are asked on every call, Application first, since Java evaluates arguments
    // left to right.
    return provideSession(applicationProvider.get(), tinyDBProvider.get());
  }

  public static SessionProvider create(lj.c_2<Application> applicationProvider,
      lj.c_2<TinyDB> tinyDBProvider) {
    return new SessionProvider(applicationProvider, tinyDBProvider);
  }

  public static ApiInterceptor provideSession(Application application, TinyDB tinyDB) {
    return p_2.f(AppModule.module.apiInterceptor(application, tinyDB));
  }
}
