package app.di2;

import android.app.Application;

import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;

import dh.p_2;
import dh.r_2;
import dh.s_2;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class TestDatabaseProvider implements dh.h<AppTestDatabase> {
  public final lj.c_2<Application> applicationProvider;

  public TestDatabaseProvider(lj.c_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppTestDatabase get() {
    return provideTestDatabase(applicationProvider.get());
  }

  public static TestDatabaseProvider create(lj.c_2<Application> applicationProvider) {
    return new TestDatabaseProvider(applicationProvider);
  }

  /**
   * Callable directly with an Application, bypassing the provider field entirely.
   */
  public static AppTestDatabase provideTestDatabase(Application application) {
    return p_2.f(AppModule.module.testDatabase(application));
  }
}
