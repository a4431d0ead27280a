/*
 * Dagger factory for the ApiInterceptor. get() resolves the Application first and the TinyDB
 * second, then passes both to provideSession. That method calls apiInterceptor on AppModule.module
 * and throws NullPointerException on a null result.
 */
package app.di2;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.TinyDB;

import app.network.ApiInterceptor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SessionProvider implements Factory<ApiInterceptor> {
  public final Provider<Application> applicationProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public SessionProvider(Provider<Application> applicationProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.applicationProvider = applicationProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Both providers are queried on every call; this factory keeps neither value.
    return provideSession(applicationProvider.get(), tinyDBProvider.get());
  }

  public static SessionProvider create(Provider<Application> applicationProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SessionProvider(applicationProvider, tinyDBProvider);
  }

  public static ApiInterceptor provideSession(Application application, TinyDB tinyDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.module.apiInterceptor(application, tinyDB));
  }
}
