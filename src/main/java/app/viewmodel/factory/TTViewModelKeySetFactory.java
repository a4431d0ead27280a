/*
 * Returns the TTViewModel key string through a Factory<String> used for the HiltViewModelMap key
 * set. get() calls the static keyName(), and because there are no fields, one shared instance
 * serves every caller via getInstance().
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
public final class TTViewModelKeySetFactory implements Factory<String> {
    public static TTViewModelKeySetFactory getInstance() {
        return TTViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // Passes TTViewModelKey.keyName() to Preconditions.checkNotNullFromProvides; get() returns this same value.
        return Preconditions.checkNotNullFromProvides(TTViewModelModule.TTViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded. JVM class initialization makes it a single
         * instance without extra synchronization.
         */
        public static final TTViewModelKeySetFactory INSTANCE = new TTViewModelKeySetFactory();

        public static TTViewModelKeySetFactory getInstance() {
            return TTViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
