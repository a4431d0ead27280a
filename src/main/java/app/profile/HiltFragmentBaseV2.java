/*
 * Links a fragment to Hilt's fragment component. Each attach callback first sets up one context
 * wrapper, then injects members a single time. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapper. componentManager builds the component
 * manager on first use under a lock, and generatedComponent reads from it for injection. The
 * default ViewModel factory is also passed through Hilt.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBaseV2 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set the first time initializeComponentContext runs, and never cleared by anything here.
   */
  public ContextWrapper componentContext;

  /**
   * Copied from FragmentGetContextFix when the wrapper is built. When it is true, getContext
   * returns the wrapper even after the host context is gone.
   */
  public boolean hasHostContext;

  // Holds the component manager. componentLock guards its creation.
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();

  /**
   * Guards inject, so the second onAttach call that runs on an activity host does not inject
   * again.
   */
  public boolean injected = false;

  public HiltFragmentBaseV2() {}

  public HiltFragmentBaseV2(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overrides can run. A repeat attach passes this check only while componentContext is
    // unset or FragmentComponentManager.findActivity of it is this same activity.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    // Injection needs the component context first, so the order of these two calls matters.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Safe to reach after onAttach(Activity): both calls return early once their state is set.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see the wrapper from createContextWrapper, not the bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only when no host is attached and the fix flag is false. Otherwise the wrapper
    // is created if needed and returned.
    if ((super.getContext() == null) && !hasHostContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Creates the component manager used to obtain the generated component. Subclasses may
   * override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only runs while the wrapper is unset, so the flag is computed once, together with it.
      hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragmentsInjector) (generatedComponent())).inject((ProfileFragments) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the component manager to retrieve the generated component from, creating it if
   * necessary.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the inner
    // check prevents a second manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default ViewModel creation through Hilt, with the superclass factory passed in for
    // Hilt's factory to use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
