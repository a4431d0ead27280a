package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

@og.a_2(
        topLevelClass = AssignmentViewModel.class
)
public final class AssignmentViewModelModule {
    @xf.h
    @zf.e_2(bg.f_2.class)
    public abstract static class AssignmentViewModelBinding {
        @fh.d_2
        @fh.h("com.zendeno.coreapp.viewmodel.AssignmentViewModel")
        @xf.a_2
        @dagger.hilt.android.internal.lifecycle.d_2
        public abstract ViewModel bind(AssignmentViewModel viewModel);
    }

    @xf.h
    @zf.e_2(bg.b_2.class)
    public static final class AssignmentViewModelKey {
        @fh.e_2
        @xf.i_2
        @dagger.hilt.android.internal.lifecycle.d_2.a_2
        public static String keyName() {
            // Matches the @fh.h literal above and AssignmentViewModel's full name, so keep all
            // three equal.
            return "com.zendeno.coreapp.viewmodel.AssignmentViewModel";
        }
    }
}
