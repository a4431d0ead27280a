package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zendeno.coreapp.activities.ViewImageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import qg.i_2;

public abstract class InjectableActivity extends AppCompatActivity implements qg.d_2 {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built instance.
     */
    public volatile hg.a_2 componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        // Both constructors register, so the listener exists before the context first becomes
        // available.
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
        // Wraps the framework default so injected view models resolve through the generated
        // factory.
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
    public final hg.a_2 componentManager() {
        // Unlocked first check keeps later calls cheap; the second check under the lock stops two
        // threads building separate managers.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public hg.a_2 createComponentManager() {
        return new hg.a_2(this);
    }


    /**
     * Injects this activity once, the first time a context becomes available.
     * Registered from InjectableActivity#registerContextListener.
     */
    public void injectOnContextAvailable() {
        // The flag makes injection idempotent if the context callback fires again.
        if (injected) return;
        injected = true;
        ViewImageActivityInjector injector = (ViewImageActivityInjector) generatedComponent();
        injector.inject((ViewImageActivity) i_2.a(this));
    }

}
