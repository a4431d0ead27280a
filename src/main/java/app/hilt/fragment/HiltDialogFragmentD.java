package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base dialog fragment that injects its Hilt dependencies when attached.
 */
public abstract class HiltDialogFragmentD extends DialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or getContext() call, then kept; onAttach(Activity) checks
   * later hosts against it.
   */
  public ContextWrapper contextWrapper;
  // Lets getContext() go on while the fragment has no context of its own
  public boolean hiltContextFlag;
  /**
   * Volatile so that a non-null read also sees the fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  /** @see DialogFragment#DialogFragment() */
  public HiltDialogFragmentD() {
    super();
  }

  /** @see DialogFragment#DialogFragment(int) */
  public HiltDialogFragmentD(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both overloads may run for one attach, so context setup and injection must stay safe to
   * repeat.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure to not retain fragments with a ContextWrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the base LayoutInflater's state into a new LayoutInflater with the component
    // context
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Without a context of its own the fragment returns null,
    // unless the context flag is set.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, which still serves view models that Hilt does not
    // build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Only the first call sets the wrapper and the flag; later calls keep both even if the host
    // changed.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The casts throw ClassCastException if the component or UnsafeCasts.unsafeCast(this) has any other type.
    if (!injected) {
      // Set before injecting, so every later call does nothing.
      injected = true;
      ((FragmentComponentE) generatedComponent())
          .injectFragment(
              (dialogs.ContactDialogs) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that racing threads create only one manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
