/*
 * Base fragment that wraps its host context in a Hilt component context and injects dependencies
 * once on attach. It also routes view inflation and default ViewModel creation through Hilt. The
 * component manager is built lazily on first use and is shared by generatedComponent() and
 * inject(). The wrapped context is built once and reused afterwards, so attaching to a different
 * activity fails the precondition in onAttach.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  /**
   * Set from the get-context fix flag: when the fix is disabled, this is true, and getContext()
   * keeps returning the wrapper even after the base context is gone.
   */
  public boolean contextReady;
  /**
   * volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting. Fragment's onAttach(Context) also runs the onAttach(Activity) overload,
   * so both can fire for one attach and only the first may inject.
   */
  public boolean injected = false;

  public BaseHiltFragment() {
    super();
  }

  public BaseHiltFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later calls keep it even if the base context has
    // changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to another activity, since the
    // kept wrapper would still point at the old one.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a component-aware wrapper gives views inflated by this fragment a context that
    // reaches the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Nullable
  @Override
  public Context getContext() {
    // Null comes back only while there is no base context and the flag is false; otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the default factory as its fallback for ViewModels that Hilt does
    // not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component's inject method accepts only NotificationFragment, so this is cast to that
      // type before injection.
      FragmentComponent fragmentComponent = ((FragmentComponent) (generatedComponent()));
      NotificationFragment fragmentInjectable = ((NotificationFragment) (UnsafeCasts.unsafeCast(this)));
      fragmentComponent.inject(fragmentInjectable);
    }
  }
}
