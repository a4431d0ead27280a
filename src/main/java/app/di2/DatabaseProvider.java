package app.di2;

import android.app.Application;

import com.zendeno.coreapp.data.database.AppDatabase;

import dh.p_2;
import dh.r_2;
import dh.s_2;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class DatabaseProvider implements dh.h<AppDatabase> {
  public final lj.c_2<Application> applicationProvider;

  public DatabaseProvider(lj.c_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static DatabaseProvider create(lj.c_2<Application> applicationProvider) {
    return new DatabaseProvider(applicationProvider);
  }

  /**
   * Static entry usable without constructing the factory.
   */
  public static AppDatabase provideAppDatabase(Application application) {
    return p_2.f(AppModule.module.appDatabase(application));
  }
}
