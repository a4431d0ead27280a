/*
 * Provides a view model key string as a Factory<String> qualified for the HiltViewModelMap key
 * set. The value is taken from ExtraViewModelKey.keyName(). get() and the static keyName() return
 * the same thing, and one shared instance is served through SingletonHolder.
 */
package app.viewmodel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ExtraViewModelKeySetFactory implements Factory<String> {
    public static ExtraViewModelKeySetFactory getInstance() {
        return ExtraViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    // Key under which the view model is registered in the Hilt view model map
    public static String keyName() {
        // checkNotNullFromProvides throws if the module method returns null, so a bad key fails at
        // once instead of entering the set.
        return Preconditions.checkNotNullFromProvides(ExtraViewModelModule.ExtraViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Created on the first access to SingletonHolder. Class initialization guarantees exactly
         * one instance across threads.
         */
        public static final ExtraViewModelKeySetFactory INSTANCE = new ExtraViewModelKeySetFactory();

        public static ExtraViewModelKeySetFactory getInstance() {
            return ExtraViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
