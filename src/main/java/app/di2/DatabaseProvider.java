/*
 * Dagger factory for AppDatabase. get() resolves the Application from its provider and passes it
 * to provideAppDatabase, which calls appDatabase on AppModule.module and rejects a null result.
 */
package app.di2;

import android.app.Application;

import com.zendeno.coreapp.data.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseProvider implements Factory<AppDatabase> {
  public final Provider<Application> applicationProvider;

  public DatabaseProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static DatabaseProvider create(Provider<Application> applicationProvider) {
    return new DatabaseProvider(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.module.appDatabase(application));
  }
}
