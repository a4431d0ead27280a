package com.zendeno.coreapp.base;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The singleton component's implementation, in the form Dagger generates it. It holds the
 * ApplicationContextModule that binds the application and its context.
 */
@DaggerGenerated
public final class DaggerZendenoApplication_HiltComponents_SingletonC extends ZendenoApplication_HiltComponents.SingletonC {
  public final ApplicationContextModule applicationContextModule;

  public final DaggerZendenoApplication_HiltComponents_SingletonC singletonCImpl = this;

  private DaggerZendenoApplication_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectZendenoApplication(ZendenoApplication zendenoApplication) {
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ZendenoApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerZendenoApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
