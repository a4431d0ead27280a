/*
 * Dagger factory that turns two providers into a LoginViewModel. create() only wraps the
 * providers. get() resolves both of them on each call and passes them to newInstance(), which
 * calls the constructor directly. No scope is declared, so each get() yields a new view model.
 */
package app.viewmodel.factory;

import analytics.TinyDB;
import app.remote.ApiRepository;
import com.zendeno.coreapp.viewmodel.LoginViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds LoginViewModel through its @Inject constructor, in the form of the other view-model
 * factories; each get() builds a new one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    public final Provider<ApiRepository> mainRepoProvider;

    public final Provider<TinyDB> tinyDBProvider;

    public LoginViewModelFactory(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        this.mainRepoProvider = mainRepoProvider;
        this.tinyDBProvider = tinyDBProvider;
    }

    @Override
    public LoginViewModel get() {
        // Both providers are asked again on every call, in constructor order: repository first,
        // then TinyDB.
        return newInstance(this.mainRepoProvider.get(), this.tinyDBProvider.get());
    }

    public static LoginViewModelFactory create(Provider<ApiRepository> mainRepoProvider, Provider<TinyDB> tinyDBProvider) {
        return new LoginViewModelFactory(mainRepoProvider, tinyDBProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the view model without any providers.
     */
    public static LoginViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB) {
        return new LoginViewModel(mainRepo, tinyDB);
    }
}
