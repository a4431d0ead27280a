/*
 * Supplies the AWSDetailViewModel key string as a Factory<String> qualified for the
 * HiltViewModelMap key set. The static keyName() does the work and get() forwards to it. Because
 * the factory holds no state, getInstance() can hand every caller the same object.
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
public final class AWSDetailViewModelKeySetFactory implements Factory<String> {
    public static AWSDetailViewModelKeySetFactory getInstance() {
        return AWSDetailViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // The result of Preconditions.checkNotNullFromProvides applied to AWSDetailViewModelKey.keyName(); get() returns exactly
        // this.
        return Preconditions.checkNotNullFromProvides(AWSDetailViewModelModule.AWSDetailViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first used, so JVM class initialization yields one
         * instance even if the first calls arrive on several threads at once.
         */
        public static final AWSDetailViewModelKeySetFactory INSTANCE = new AWSDetailViewModelKeySetFactory();

        public static AWSDetailViewModelKeySetFactory getInstance() {
            return AWSDetailViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
