package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.zendeno.coreapp.base.DaggerZendenoApplication_HiltComponents_SingletonC;
import com.zendeno.coreapp.base.ZendenoApplication;
import com.zendeno.coreapp.base.ZendenoApplication_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ZendenoApplication: owns the singleton component, which the activities and
 * fragments reach through generatedComponent(), and injects the application before its onCreate.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * Builds the singleton component on first use, bound to this application.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerZendenoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // Runs once; ZendenoApplication is the only subclass, so the cast holds.
    if (!injected) {
      injected = true;
      ((ZendenoApplication_GeneratedInjector) generatedComponent())
          .injectZendenoApplication(UnsafeCasts.<ZendenoApplication>unsafeCast(this));
    }
  }
}
