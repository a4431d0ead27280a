package app.viewmodel.factory;

@dh.e_2
@dh.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dh.s_2
public final class AWSDetailViewModelKeySetFactory implements dh.h<String> {
    public static AWSDetailViewModelKeySetFactory getInstance() {
        // The same instance is returned on every call, because SingletonHolder.INSTANCE is
        // assigned only once.
        return AWSDetailViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // The result of dh.p_2.f applied to AWSDetailViewModelKey.keyName(); get() returns exactly
        // this.
        return dh.p_2.f(AWSDetailViewModelModule.AWSDetailViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        public static final AWSDetailViewModelKeySetFactory INSTANCE = new AWSDetailViewModelKeySetFactory();

        public static AWSDetailViewModelKeySetFactory getInstance() {
            return AWSDetailViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
