/*
 * Base activity that lazily builds a Hilt activity component manager and injects into itself when
 * its context first becomes available. Both constructors register a context listener that calls
 * injectOnContextAvailable, which gets the generated component through componentManager and calls
 * the entry point's inject. The manager is created at most once per instance under a
 * double-checked lock, and the injected flag stops a second injection if the listener fires again.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zendeno.coreapp.activities.ViewImageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that reads a non-null value also sees a fully built manager, which the
     * unlocked first check in componentManager depends on.
     */
    public volatile ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        registerContextListener();
    }

    public InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        // Register a listener that will fire as soon as the context is available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnContextAvailable();
                    }
                });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so two threads that both passed the first check do not
                // each create a manager.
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


    /**
     * Injects this activity once, the first time a context becomes available.
     * Registered from InjectableActivity#registerContextListener.
     */
    public void injectOnContextAvailable() {
        if (injected) return;
        // Set before injecting, so a later callback returns at once, and nothing resets it.
        injected = true;
        ViewImageActivityInjector injector = (ViewImageActivityInjector) generatedComponent();
        injector.inject((ViewImageActivity) UnsafeCasts.unsafeCast(this));
    }

}
