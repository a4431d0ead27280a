package app.viewmodel.factory;

import analytics.TinyDB;
import remote.ApiRepository;
import com.zendeno.coreapp.data.database.AppDatabase;
import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

@dh.e_2
@dh.r_2
@dh.s_2
public final class AWSDetailViewModelFactory implements dh.h<AWSDetailViewModel> {
    public final lj.c_2<ApiRepository> mainRepoProvider;

    public final lj.c_2<TinyDB> tinyDBProvider;

    public final lj.c_2<AppDatabase> appDatabaseProvider;

    public AWSDetailViewModelFactory(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider, lj.c_2<AppDatabase> mAppDatabaseProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
        this.appDatabaseProvider = mAppDatabaseProvider;
    }

    @Override
    public AWSDetailViewModel get() {
        // Each call asks all three providers again and builds a new AWSDetailViewModel. A null
        // provider fails here with a NullPointerException rather than in the constructor.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get(), this.appDatabaseProvider.get());
    }

    public static AWSDetailViewModelFactory create(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider, lj.c_2<AppDatabase> mAppDatabaseProvider) {
        // Returns a new factory on every call; nothing is cached.
        return new AWSDetailViewModelFactory(mainRepoProvider, tinyDBProvider, mAppDatabaseProvider);
    }

    /**
     * Arguments are passed in the view model's constructor order: repository, TinyDB, then
     * AppDatabase.
     */
    public static AWSDetailViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB, AppDatabase mAppDatabase) {
        return new AWSDetailViewModel(mainRepo, tinyDB, mAppDatabase);
    }
}
