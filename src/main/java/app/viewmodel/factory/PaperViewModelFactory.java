/*
 * Constructs PaperViewModel objects from two stored providers, the API repository and TinyDB.
 * get() fetches one value from each and forwards them to newInstance(), so each call returns a new
 * PaperViewModel. create() is a static shortcut to the constructor. newInstance() builds directly
 * from supplied values.
 */
package app.viewmodel.factory;

import analytics.TinyDB;
import app.remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.PaperViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaperViewModelFactory implements Factory<PaperViewModel> {
    public final Provider<ApiRepository> mainRepoProvider;

    public final Provider<TinyDB> tinyDBProvider;

    public PaperViewModelFactory(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public PaperViewModel get() {
        // The order is repository first, then TinyDB. If a provider fails, the failure escapes
        // get() before construction.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static PaperViewModelFactory create(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        return new PaperViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    public static PaperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new PaperViewModel(mainRepo, tinyDB);
    }
}
