/*
 * Gives WatchLiveActivity its Hilt component and injection. Each constructor adds a listener that
 * calls inject when ComponentActivity.onCreate dispatches context callbacks. inject uses
 * generatedComponent, which goes through the lazily created ActivityComponentManager, and the
 * view-model factory is wrapped by Hilt. WatchLiveActivity's fields are injected before its
 * onCreate continues past super.onCreate.
 */
package com.zendeno.coreapp.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.injection.WatchLiveActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WatchLiveActivity, kept as source in the form of app.injection.InjectableActivity: it injects
 * the activity once, through WatchLiveActivityInjector, as soon as its context is available.
 */
public abstract class WatchLiveActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager; volatile so threads see the manager only once it is fully
   * built.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  /**
   * Raised before the injector call, so injection happens once even if inject runs again.
   */
  public boolean injected = false;

  public WatchLiveActivityBase() {
    registerContextListener();
  }

  public WatchLiveActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path without locking once the manager exists; the check is repeated inside the lock so
    // concurrent first calls build only one manager.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WatchLiveActivityInjector) generatedComponent()).inject(UnsafeCasts.<WatchLiveActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models it knows and hands the rest to the default factory
    // passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
