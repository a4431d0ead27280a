package app.viewmodel.factory;

import analytics.TinyDB;
import remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.PaperViewModel;

@dh.e_2
@dh.r_2
@dh.s_2
public final class PaperViewModelFactory implements dh.h<PaperViewModel> {
    public final lj.c_2<ApiRepository> mainRepoProvider;

    public final lj.c_2<TinyDB> tinyDBProvider;

    public PaperViewModelFactory(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public PaperViewModel get() {
        // Returns a newly built PaperViewModel on every call; the factory itself keeps no
        // instance.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static PaperViewModelFactory create(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        // Each call creates a separate factory around the given providers.
        return new PaperViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    public static PaperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new PaperViewModel(mainRepo, tinyDB);
    }
}
