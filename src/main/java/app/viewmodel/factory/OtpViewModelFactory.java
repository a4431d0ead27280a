/*
 * Produces OtpViewModel instances from a repository provider and a TinyDB provider. Each get()
 * call reads both providers in field order and passes the results to newInstance(), so callers
 * always receive a new object. The providers are stored by the constructor, which create() calls.
 * newInstance() skips the providers entirely.
 */
package app.viewmodel.factory;

import analytics.TinyDB;
import app.remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.OtpViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OtpViewModelFactory implements Factory<OtpViewModel> {
    public final Provider<ApiRepository> mainRepoProvider;

    public final Provider<TinyDB> tinyDBProvider;

    public OtpViewModelFactory(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public OtpViewModel get() {
        // The repository is obtained first, then TinyDB. An exception from either provider
        // propagates, and no OtpViewModel is built.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static OtpViewModelFactory create(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        return new OtpViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    public static OtpViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new OtpViewModel(mainRepo, tinyDB);
    }
}
