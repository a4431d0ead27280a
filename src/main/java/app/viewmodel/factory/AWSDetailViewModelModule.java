package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

@og.a_2(
        topLevelClass = AWSDetailViewModel.class
)
public final class AWSDetailViewModelModule {
    @xf.h
    @zf.e_2(bg.f_2.class)
    public abstract static class AWSDetailViewModelBinding {
        @fh.d_2
        @fh.h("com.zendeno.coreapp.viewmodel.AWSDetailViewModel")
        @xf.a_2
        @dagger.hilt.android.internal.lifecycle.d_2
        public abstract ViewModel bind(AWSDetailViewModel viewModel);
    }

    @xf.h
    @zf.e_2(bg.b_2.class)
    public static final class AWSDetailViewModelKey {
        @fh.e_2
        @xf.i_2
        @dagger.hilt.android.internal.lifecycle.d_2.a_2
        public static String keyName() {
            // Must stay identical to the @fh.h string above; both name AWSDetailViewModel by its
            // full class name.
            return "com.zendeno.coreapp.viewmodel.AWSDetailViewModel";
        }
    }
}
