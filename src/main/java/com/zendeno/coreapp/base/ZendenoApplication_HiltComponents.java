package com.zendeno.coreapp.base;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The app's Hilt components, kept as source. Only the singleton component is here so far: it
 * injects the application (which has no injected fields) and is grown into the full component
 * tree (activity-retained, activity, fragment, view, view-model, service) as the screens join.
 */
public final class ZendenoApplication_HiltComponents {
  private ZendenoApplication_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements ZendenoApplication_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent {
  }
}
