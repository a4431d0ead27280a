package app.viewmodel.factory;

import analytics.TinyDB;
import remote.ApiRepository;
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

@dh.e_2
@dh.r_2
@dh.s_2
public final class TestSeriesViewModelFactory implements dh.h<TestSeriesViewModel> {
    public final lj.c_2<ApiRepository> mainRepoProvider;

    public final lj.c_2<TinyDB> tinyDBProvider;

    /**
     * This holds AppTestDatabase, not the AppDatabase used by AWSDetailViewModelFactory; the two
     * are distinct types.
     */
    public final lj.c_2<AppTestDatabase> testAppDatabaseProvider;

    public TestSeriesViewModelFactory(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider, lj.c_2<AppTestDatabase> testAppDatabaseProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
        this.testAppDatabaseProvider = testAppDatabaseProvider;
    }

    @Override
    public TestSeriesViewModel get() {
        // A new TestSeriesViewModel is created on each call, with every dependency fetched from
        // its provider at that moment.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get(), this.testAppDatabaseProvider.get());
    }

    public static TestSeriesViewModelFactory create(lj.c_2<ApiRepository> mainRepoProvider, lj.c_2<TinyDB> tinyDBProvider, lj.c_2<AppTestDatabase> testAppDatabaseProvider) {
        return new TestSeriesViewModelFactory(mainRepoProvider, tinyDBProvider, testAppDatabaseProvider);
    }

    /**
     * Callers that already hold the dependencies can construct directly here, without any
     * providers.
     */
    public static TestSeriesViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB, AppTestDatabase testAppDatabase) {
        return new TestSeriesViewModel(mainRepo, tinyDB, testAppDatabase);
    }
}
