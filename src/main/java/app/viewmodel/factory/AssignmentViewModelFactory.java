/*
 * Creates AssignmentViewModel objects from two providers, the API repository and the TinyDB store.
 * get() asks each provider for a value and hands both to newInstance(), so each call builds a
 * separate view model with no caching. create() wraps the constructor, which only stores the
 * providers. newInstance() builds a view model from values that are already at hand.
 */
package app.viewmodel.factory;

import analytics.TinyDB;
import app.remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.AssignmentViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AssignmentViewModelFactory implements Factory<AssignmentViewModel> {
    public final Provider<ApiRepository> mainRepoProvider;

    public final Provider<TinyDB> tinyDBProvider;

    public AssignmentViewModelFactory(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public AssignmentViewModel get() {
        // The repository is read before TinyDB. If either provider throws, no view model is made.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static AssignmentViewModelFactory create(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        return new AssignmentViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    public static AssignmentViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new AssignmentViewModel(mainRepo, tinyDB);
    }
}
