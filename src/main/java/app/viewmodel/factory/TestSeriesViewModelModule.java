package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

@og.a_2(
        topLevelClass = TestSeriesViewModel.class
)
public final class TestSeriesViewModelModule {
    @xf.h
    @zf.e_2(bg.f_2.class)
    public abstract static class TestSeriesViewModelBinding {
        @fh.d_2
        @fh.h("com.zendeno.coreapp.viewmodel.TestSeriesViewModel")
        @xf.a_2
        @dagger.hilt.android.internal.lifecycle.d_2
        public abstract ViewModel bind(TestSeriesViewModel viewModel);
    }

    @xf.h
    @zf.e_2(bg.b_2.class)
    public static final class TestSeriesViewModelKey {
        @fh.e_2
        @xf.i_2
        @dagger.hilt.android.internal.lifecycle.d_2.a_2
        public static String keyName() {
            // Same string as the @fh.h value; renaming TestSeriesViewModel changes neither, so
            // update both by hand.
            return "com.zendeno.coreapp.viewmodel.TestSeriesViewModel";
        }
    }
}
