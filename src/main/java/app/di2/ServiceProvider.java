/*
 * Dagger factory for a CoroutineScope with no dependencies. create() therefore hands out one
 * shared factory instance, while each get() still calls service on AppModule.module anew.
 */
package app.di2;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProvider implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideService();
  }

  public static ServiceProvider create() {
    return InstanceHolder.getInstance();
  }

  public static CoroutineScope provideService() {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.module.service());
  }

  // Holds the lazily initialised shared instance.
  public static final class InstanceHolder {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    public static ServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
