/*
 * Dagger factory for AppTestDatabase. get() resolves the Application and passes it to
 * provideTestDatabase, which calls testDatabase on AppModule.module and throws
 * NullPointerException if the result is null.
 */
package app.di2;

import android.app.Application;

import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TestDatabaseProvider implements Factory<AppTestDatabase> {
  public final Provider<Application> applicationProvider;

  public TestDatabaseProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppTestDatabase get() {
    return provideTestDatabase(applicationProvider.get());
  }

  public static TestDatabaseProvider create(Provider<Application> applicationProvider) {
    return new TestDatabaseProvider(applicationProvider);
  }

  public static AppTestDatabase provideTestDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.module.testDatabase(application));
  }
}
