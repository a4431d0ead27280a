package app.di2;

import android.app.Application;

import dh.p_2;
import dh.r_2;
import dh.s_2;

import analytics.TinyDB;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class TinyDbProvider implements dh.h<TinyDB> {
  public final lj.c_2<Application> applicationProvider;

  public TinyDbProvider(lj.c_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TinyDB get() {
    return provideTinyDb(applicationProvider.get());
  }

  public static TinyDbProvider create(lj.c_2<Application> applicationProvider) {
    return new TinyDbProvider(applicationProvider);
  }

  public static TinyDB provideTinyDb(Application application) {
    return p_2.f(AppModule.module.tinyDb(application));
  }
}
