/*
 * Creates TopperViewModel objects from a repository provider and a TinyDB provider stored at
 * construction. get() reads both and passes them to newInstance(), producing a new view model on
 * every call. create() forwards to the constructor. newInstance() builds one from values the
 * caller already has.
 */
package app.viewmodel.factory;

import analytics.TinyDB;
import app.remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.TopperViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopperViewModelFactory implements Factory<TopperViewModel> {
    public final Provider<ApiRepository> mainRepoProvider;

    public final Provider<TinyDB> tinyDBProvider;

    public TopperViewModelFactory(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public TopperViewModel get() {
        // The repository is read before TinyDB. A failing provider throws out of get(), and no
        // TopperViewModel is created.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static TopperViewModelFactory create(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        return new TopperViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    public static TopperViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new TopperViewModel(mainRepo, tinyDB);
    }
}
