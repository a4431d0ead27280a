/*
 * Exposes the AssignmentViewModel key string as a stateless Factory<String> for the
 * HiltViewModelMap key set. getInstance() returns a single shared object held by SingletonHolder,
 * and get() defers to the static keyName().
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
public final class AssignmentViewModelKeySetFactory implements Factory<String> {
    public static AssignmentViewModelKeySetFactory getInstance() {
        return AssignmentViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // Passes AssignmentViewModelKey.keyName() to Preconditions.checkNotNullFromProvides; the instance method get() returns
        // the identical value.
        return Preconditions.checkNotNullFromProvides(AssignmentViewModelModule.AssignmentViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Created lazily on the first access to SingletonHolder. JVM class initialization makes
         * this one instance without any locking here.
         */
        public static final AssignmentViewModelKeySetFactory INSTANCE = new AssignmentViewModelKeySetFactory();

        public static AssignmentViewModelKeySetFactory getInstance() {
            return AssignmentViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
