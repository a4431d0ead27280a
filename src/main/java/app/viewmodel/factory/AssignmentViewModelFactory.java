package app.viewmodel.factory;

import analytics.TinyDB;
import remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

@dh.e_2
@dh.r_2
@dh.s_2
public final class AssignmentViewModelFactory implements dh.h<AssignmentViewModel> {
    public final lj.c_2<ApiRepository> mainRepoProvider;

    public final lj.c_2<TinyDB> tinyDBProvider;

    public AssignmentViewModelFactory(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public AssignmentViewModel get() {
        // Both providers are queried on each call, so each AssignmentViewModel gets dependencies
        // as supplied at that moment.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static AssignmentViewModelFactory create(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        return new AssignmentViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    /**
     * The argument order must match AssignmentViewModel's constructor: repository first, then
     * TinyDB.
     */
    public static AssignmentViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new AssignmentViewModel(mainRepo, tinyDB);
    }
}
