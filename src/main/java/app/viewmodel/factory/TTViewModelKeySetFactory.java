package app.viewmodel.factory;

@dh.e_2
@dh.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dh.s_2
public final class TTViewModelKeySetFactory implements dh.h<String> {
    public static TTViewModelKeySetFactory getInstance() {
        return TTViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // Passes TTViewModelKey.keyName() to dh.p_2.f; get() returns this same value.
        return dh.p_2.f(TTViewModelModule.TTViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Built on first access to SingletonHolder, so getInstance() always hands back this
         * object.
         */
        public static final TTViewModelKeySetFactory INSTANCE = new TTViewModelKeySetFactory();

        public static TTViewModelKeySetFactory getInstance() {
            return TTViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
