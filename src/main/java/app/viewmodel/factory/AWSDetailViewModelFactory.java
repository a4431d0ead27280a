/*
 * Builds AWSDetailViewModel instances from three injected providers: the API repository, a TinyDB
 * store and the AppDatabase. The constructor and create() only store the providers. get() pulls a
 * fresh value from each provider and passes them to newInstance(), so every call makes a new view
 * model and nothing is cached here. newInstance() also lets a caller build the view model straight
 * from values it already holds.
 */
package app.viewmodel.factory;

import analytics.TinyDB;
import app.remote.ApiRepository;
import com.zendeno.coreapp.data.database.AppDatabase;
import com.zendeno.coreapp.viewmodel.AWSDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AWSDetailViewModelFactory implements Factory<AWSDetailViewModel> {
    public final Provider<ApiRepository> mainRepoProvider;

    public final Provider<TinyDB> tinyDBProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    /**
     * The third parameter is named mAppDatabaseProvider but is kept in appDatabaseProvider, which
     * get() reads.
     */
    public AWSDetailViewModelFactory(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider, Provider<AppDatabase> mAppDatabaseProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
        this.appDatabaseProvider = mAppDatabaseProvider;
    }

    @Override
    public AWSDetailViewModel get() {
        // Providers are read in argument order: repository, TinyDB, database. If one of them
        // throws, no view model is created.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get(), this.appDatabaseProvider.get());
    }

    public static AWSDetailViewModelFactory create(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider, Provider<AppDatabase> mAppDatabaseProvider) {
        return new AWSDetailViewModelFactory(mainRepoProvider, tinyDBProvider, mAppDatabaseProvider);
    }

    public static AWSDetailViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB, AppDatabase mAppDatabase) {
        return new AWSDetailViewModel(mainRepo, tinyDB, mAppDatabase);
    }
}
