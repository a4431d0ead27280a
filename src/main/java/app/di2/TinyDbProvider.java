/*
 * Dagger factory for TinyDB. get() resolves the Application and hands it to provideTinyDb, which
 * calls tinyDb on AppModule.module and throws NullPointerException when that returns null.
 */
package app.di2;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import analytics.TinyDB;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TinyDbProvider implements Factory<TinyDB> {
  public final Provider<Application> applicationProvider;

  public TinyDbProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TinyDB get() {
    return provideTinyDb(applicationProvider.get());
  }

  public static TinyDbProvider create(Provider<Application> applicationProvider) {
    return new TinyDbProvider(applicationProvider);
  }

  public static TinyDB provideTinyDb(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.module.tinyDb(application));
  }
}
