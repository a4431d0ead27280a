/*
 * Serves the TestSeriesViewModel key string as a Factory<String> for the HiltViewModelMap key set.
 * The static keyName() produces the value and get() relays it. The class is stateless, so
 * getInstance() gives out one instance kept in SingletonHolder.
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
public final class TestSeriesViewModelKeySetFactory implements Factory<String> {
    public static TestSeriesViewModelKeySetFactory getInstance() {
        return TestSeriesViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // This feeds TestSeriesViewModelKey.keyName() through Preconditions.checkNotNullFromProvides, and get() returns the same
        // value.
        return Preconditions.checkNotNullFromProvides(TestSeriesViewModelModule.TestSeriesViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Initialized on the first access to SingletonHolder. The JVM runs that initialization
         * once, so the instance is shared by every caller.
         */
        public static final TestSeriesViewModelKeySetFactory INSTANCE = new TestSeriesViewModelKeySetFactory();

        public static TestSeriesViewModelKeySetFactory getInstance() {
            return TestSeriesViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
