package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.OtpViewModel;

@og.a_2(
        topLevelClass = OtpViewModel.class
)
public final class OtpViewModelModule {
    @xf.h
    @zf.e_2(bg.f_2.class)
    public abstract static class OtpViewModelBinding {
        @fh.d_2
        @fh.h("com.zendeno.coreapp.viewmodel.OtpViewModel")
        @xf.a_2
        @dagger.hilt.android.internal.lifecycle.d_2
        public abstract ViewModel bind(OtpViewModel viewModel);
    }

    @xf.h
    @zf.e_2(bg.b_2.class)
    public static final class OtpViewModelKey {
        @fh.e_2
        @xf.i_2
        @dagger.hilt.android.internal.lifecycle.d_2.a_2
        public static String keyName() {
            // Equal to OtpViewModel's full class name; a class rename leaves this literal stale.
            return "com.zendeno.coreapp.viewmodel.OtpViewModel";
        }
    }
}
