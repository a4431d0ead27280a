/*
 * Builds TestSeriesViewModel instances from three providers: the API repository, TinyDB and an
 * AppTestDatabase. The constructor and create() only keep the providers. get() draws one value
 * from each in field order and passes them to newInstance(), so every call creates a new view
 * model. newInstance() lets a caller supply ready values without any providers. The database here
 * is AppTestDatabase, not the AppDatabase used by AWSDetailViewModelFactory.
 */
package app.viewmodel.factory;

import analytics.TinyDB;
import app.remote.ApiRepository;
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TestSeriesViewModelFactory implements Factory<TestSeriesViewModel> {
    public final Provider<ApiRepository> mainRepoProvider;

    public final Provider<TinyDB> tinyDBProvider;

    public final Provider<AppTestDatabase> testAppDatabaseProvider;

    public TestSeriesViewModelFactory(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider, Provider<AppTestDatabase> testAppDatabaseProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
        this.testAppDatabaseProvider = testAppDatabaseProvider;
    }

    @Override
    public TestSeriesViewModel get() {
        // Values are fetched in the order repository, TinyDB, test database. An exception in any
        // provider stops get() before the view model is constructed.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get(), this.testAppDatabaseProvider.get());
    }

    public static TestSeriesViewModelFactory create(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider, Provider<AppTestDatabase> testAppDatabaseProvider) {
        return new TestSeriesViewModelFactory(mainRepoProvider, tinyDBProvider, testAppDatabaseProvider);
    }

    public static TestSeriesViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB, AppTestDatabase testAppDatabase) {
        return new TestSeriesViewModel(mainRepo, tinyDB, testAppDatabase);
    }
}
