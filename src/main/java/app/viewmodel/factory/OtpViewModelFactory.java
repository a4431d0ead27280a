package app.viewmodel.factory;

import analytics.TinyDB;
import remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.OtpViewModel;

@dh.e_2
@dh.r_2
@dh.s_2
public final class OtpViewModelFactory implements dh.h<OtpViewModel> {
    public final lj.c_2<ApiRepository> mainRepoProvider;

    public final lj.c_2<TinyDB> tinyDBProvider;

    public OtpViewModelFactory(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        // Providers are stored without checks; a null one only shows up later, as a
        // NullPointerException in get().
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public OtpViewModel get() {
        // Every call builds a fresh OtpViewModel, fetching both dependencies from their providers
        // again.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static OtpViewModelFactory create(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider) {
        return new OtpViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    public static OtpViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new OtpViewModel(mainRepo, tinyDB);
    }
}
