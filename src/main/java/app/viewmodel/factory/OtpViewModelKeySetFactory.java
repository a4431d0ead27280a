/*
 * Makes the OtpViewModel key string available as a Factory<String> in the HiltViewModelMap key
 * set. The factory keeps no fields, so getInstance() returns one holder-owned object, and get()
 * simply calls keyName().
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
public final class OtpViewModelKeySetFactory implements Factory<String> {
    public static OtpViewModelKeySetFactory getInstance() {
        return OtpViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // Applies Preconditions.checkNotNullFromProvides to the module's key string; this value and get() never differ.
        return Preconditions.checkNotNullFromProvides(OtpViewModelModule.OtpViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Initialized the first time SingletonHolder is touched. The JVM runs that initialization
         * once, so all callers share this object.
         */
        public static final OtpViewModelKeySetFactory INSTANCE = new OtpViewModelKeySetFactory();

        public static OtpViewModelKeySetFactory getInstance() {
            return OtpViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
