package app.viewmodel.factory;

@dh.e_2
@dh.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dh.s_2
public final class AssignmentViewModelKeySetFactory implements dh.h<String> {
    public static AssignmentViewModelKeySetFactory getInstance() {
        return AssignmentViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // Passes AssignmentViewModelKey.keyName() to dh.p_2.f; the instance method get() returns
        // the identical value.
        return dh.p_2.f(AssignmentViewModelModule.AssignmentViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Assigned once, when SingletonHolder is initialized, and shared by every getInstance()
         * call.
         */
        public static final AssignmentViewModelKeySetFactory INSTANCE = new AssignmentViewModelKeySetFactory();

        public static AssignmentViewModelKeySetFactory getInstance() {
            return AssignmentViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
