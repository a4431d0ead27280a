package app.viewmodel.factory;

@dh.e_2
@dh.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dh.s_2
public final class TestSeriesViewModelKeySetFactory implements dh.h<String> {
    public static TestSeriesViewModelKeySetFactory getInstance() {
        return TestSeriesViewModelKeySetFactory.SingletonHolder.getInstance();
    }

    public static String keyName() {
        // This feeds TestSeriesViewModelKey.keyName() through dh.p_2.f, and get() returns the same
        // value.
        return dh.p_2.f(TestSeriesViewModelModule.TestSeriesViewModelKey.keyName());
    }

    @Override
    public String get() {
        return keyName();
    }

    public static final class SingletonHolder {
        /**
         * Created once, during SingletonHolder's class initialization.
         */
        public static final TestSeriesViewModelKeySetFactory INSTANCE = new TestSeriesViewModelKeySetFactory();

        public static TestSeriesViewModelKeySetFactory getInstance() {
            return TestSeriesViewModelKeySetFactory.SingletonHolder.INSTANCE;
        }
    }
}
