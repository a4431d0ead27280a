package app.viewmodel.factory;

import analytics.TinyDB;
import remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.TopperViewModel;

@dh.e_2
@dh.r_2
@dh.s_2
public final class TopperViewModelFactory implements dh.h<TopperViewModel> {
    public final lj.c_2<ApiRepository> mainRepoProvider;

    public final lj.c_2<TinyDB> tinyDBProvider;

    public TopperViewModelFactory(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        // Nothing is checked here; a null provider only fails once get() is called.
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public TopperViewModel get() {
        // Builds a new TopperViewModel on each call, with fresh lookups from both providers.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static TopperViewModelFactory create(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        return new TopperViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    public static TopperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new TopperViewModel(mainRepo, tinyDB);
    }
}
