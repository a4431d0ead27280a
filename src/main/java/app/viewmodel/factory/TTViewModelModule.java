package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.TTViewModel;

@og.a_2(
        topLevelClass = TTViewModel.class
)
public final class TTViewModelModule {
    @xf.h
    @zf.e_2(bg.f_2.class)
    public abstract static class TTViewModelBinding {
        @fh.d_2
        @fh.h("com.zendeno.coreapp.viewmodel.TTViewModel")
        @xf.a_2
        @dagger.hilt.android.internal.lifecycle.d_2
        public abstract ViewModel bind(TTViewModel viewModel);
    }

    @xf.h
    @zf.e_2(bg.b_2.class)
    public static final class TTViewModelKey {
        @fh.e_2
        @xf.i_2
        @dagger.hilt.android.internal.lifecycle.d_2.a_2
        public static String keyName() {
            // Same literal as the @fh.h value above. Renaming TTViewModel updates neither string,
            // so keep both equal to its full name.
            return "com.zendeno.coreapp.viewmodel.TTViewModel";
        }
    }
}
