/*
 * Base fragment that hooks an instance into the Hilt fragment component. On attach it wraps the
 * host context together with this fragment, then injects members once through the component of a
 * lazily created FragmentComponentManager. getContext returns the wrapper instead of the raw
 * context, and onGetLayoutInflater applies the same kind of wrapper to each inflater. The five
 * public fields hold the state these methods share.
 */
package app.course;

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

public abstract class HiltFragmentEta extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext first runs, then kept; onAttach(Activity) checks a
     * later activity against it.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager published by
     * another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Lock for componentManager's double-checked creation; final so all threads lock the same
     * object.
     */
    public final Object componentLock = new Object();
    /**
     * Written only with baseContext, from the FragmentGetContextFix flag; when true, getContext
     * keeps returning the wrapper while the superclass context is null.
     */
    public boolean contextReady;
    /**
     * Set before the injector is called, so repeat or re-entrant calls never inject twice, even
     * after a failed first attempt.
     */
    public boolean injected = false;

    public HiltFragmentEta() {
    }

    public HiltFragmentEta(int layoutId) {
        super(layoutId);
    }

    /**
     * Does work only while baseContext is null, wrapping the superclass context of that moment;
     * later calls change neither field.
     */
    private void initializeComponentContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Invoked at most once per instance, under componentManager's lock; overridable to supply
     * another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The first call also creates the manager through componentManager.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Example: once detached, super.getContext() is null, so this returns null if contextReady is
     * false and the stored wrapper if true; otherwise it builds the wrapper if needed and returns
     * it.
     */
    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.baseContext;
    }

    /**
     * Passes this fragment and the superclass default factory to DefaultViewModelFactories and
     * returns its result.
     */
    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the EtaFragment injector and this to EtaFragment, so the
            // instance must be one.
            EtaFragmentGeneratedInjector injector = (EtaFragmentGeneratedInjector) generatedComponent();
            injector.inject((EtaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the check inside the lock
        // stops two threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Passes on first attach, or when FragmentComponentManager.findActivity of the stored wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the stored wrapper compared there comes from an earlier attach.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Shared with the other onAttach overload; the null and injected guards turn repeat calls
        // into no-ops.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper around the inflater and this fragment is built on each call, so views
        // inflated through the clone get a context that carries this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
