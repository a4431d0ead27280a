package app.viewmodel.factory;

@dh.e_2
@dh.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dh.s_2
public final class PaperViewModelKeySetFactory implements dh.h<String> {
    public static PaperViewModelKeySetFactory getInstance() {
        return PaperViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // The result of dh.p_2.f on PaperViewModelKey.keyName(); get() delegates to this method.
        return dh.p_2.f(PaperViewModelModule.PaperViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Created a single time, on first use of SingletonHolder.
         */
        public static final PaperViewModelKeySetFactory INSTANCE = new PaperViewModelKeySetFactory();

        public static PaperViewModelKeySetFactory getInstance() {
            return PaperViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
