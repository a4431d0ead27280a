/*
 * Offers the PaperViewModel key string as a Factory<String> qualified for the HiltViewModelMap key
 * set. It holds no state, so getInstance() hands out one shared object from SingletonHolder, and
 * get() returns keyName().
 */
package app.viewmodel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaperViewModelKeySetFactory implements Factory<String> {
    public static PaperViewModelKeySetFactory getInstance() {
        return PaperViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // The result of Preconditions.checkNotNullFromProvides on PaperViewModelKey.keyName(); get() delegates to this method.
        return Preconditions.checkNotNullFromProvides(PaperViewModelModule.PaperViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Built on the first use of SingletonHolder. The JVM initializes the holder once, so every
         * getInstance() returns this object.
         */
        public static final PaperViewModelKeySetFactory INSTANCE = new PaperViewModelKeySetFactory();

        public static PaperViewModelKeySetFactory getInstance() {
            return PaperViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
