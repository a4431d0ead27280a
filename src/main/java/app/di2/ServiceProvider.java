package app.di2;

import dh.p_2;
import dh.r_2;
import dh.s_2;

import el.n0_2;

@dh.e_2
@r_2
@s_2("javax.inject.Singleton")
public final class ServiceProvider implements dh.h<n0_2> {
  @Override
  public n0_2 get() {
    return provideService();
  }

  public static ServiceProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * get() delegates here, so both paths reach AppModule.module.service().
   */
  public static n0_2 provideService() {
    return p_2.f(AppModule.module.service());
  }

  // Holds the lazily initialised shared instance.
  public static final class InstanceHolder {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    public static ServiceProvider getInstance() {
      return INSTANCE;
    }
  }
}
