package app.viewmodel.factory;

@dh.e_2
@dh.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dh.s_2
public final class OtpViewModelKeySetFactory implements dh.h<String> {
    public static OtpViewModelKeySetFactory getInstance() {
        return OtpViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // Applies dh.p_2.f to the module's key string; this value and get() never differ.
        return dh.p_2.f(OtpViewModelModule.OtpViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Initialized once, when SingletonHolder is first touched.
         */
        public static final OtpViewModelKeySetFactory INSTANCE = new OtpViewModelKeySetFactory();

        public static OtpViewModelKeySetFactory getInstance() {
            return OtpViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
