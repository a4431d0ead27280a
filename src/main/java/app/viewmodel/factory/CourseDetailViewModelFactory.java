/*
 * Builds a CourseDetailViewModel from an ApiRepository, a TinyDB and an AppDatabase. It keeps one
 * Provider for each, and every get call pulls one value from each provider and passes them to the
 * constructor in a fixed order.
 */
package app.viewmodel.factory;

import com.zendeno.coreapp.data.database.AppDatabase;
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel;

import app.remote.ApiRepository;
import analytics.TinyDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseDetailViewModelFactory implements Factory<CourseDetailViewModel> {
  public final Provider<ApiRepository> mainRepoProvider;

  public final Provider<TinyDB> tinyDBProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The mAppDatabaseProvider parameter is stored as appDatabaseProvider. Providers are kept
   * without null checks.
   */
  public CourseDetailViewModelFactory(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider, Provider<AppDatabase> mAppDatabaseProvider) {
    this.mainRepoProvider = mainRepoProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.appDatabaseProvider = mAppDatabaseProvider;
  }

  /**
   * Calls the providers in the order repository, TinyDB, database. A provider that throws stops
   * construction before the later providers run.
   */
  @Override
  public CourseDetailViewModel get() {
    return newInstance(mainRepoProvider.get(), tinyDBProvider.get(), appDatabaseProvider.get());
  }

  public static CourseDetailViewModelFactory create(Provider<ApiRepository> mainRepoProvider,
      Provider<TinyDB> tinyDBProvider, Provider<AppDatabase> mAppDatabaseProvider) {
    return new CourseDetailViewModelFactory(mainRepoProvider, tinyDBProvider, mAppDatabaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the parameters, with the repository first
   * and the database last.
   */
  public static CourseDetailViewModel newInstance(ApiRepository mainRepo, TinyDB tinyDB,
      AppDatabase mAppDatabase) {
    return new CourseDetailViewModel(mainRepo, tinyDB, mAppDatabase);
  }
}
