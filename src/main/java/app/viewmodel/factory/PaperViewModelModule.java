package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.PaperViewModel;

@og.a_2(
        topLevelClass = PaperViewModel.class
)
public final class PaperViewModelModule {
    @xf.h
    @zf.e_2(bg.f_2.class)
    public abstract static class PaperViewModelBinding {
        @fh.d_2
        @fh.h("com.zendeno.coreapp.viewmodel.PaperViewModel")
        @xf.a_2
        @dagger.hilt.android.internal.lifecycle.d_2
        public abstract ViewModel bind(PaperViewModel viewModel);
    }

    @xf.h
    @zf.e_2(bg.b_2.class)
    public static final class PaperViewModelKey {
        @fh.e_2
        @xf.i_2
        @dagger.hilt.android.internal.lifecycle.d_2.a_2
        public static String keyName() {
            // The same literal as the @fh.h value; a rename of PaperViewModel leaves both strings
            // unchanged.
            return "com.zendeno.coreapp.viewmodel.PaperViewModel";
        }
    }
}
