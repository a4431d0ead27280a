/*
 * Builds the app's dependency graph in layers: a singleton component holds the app-wide providers,
 * and each narrower component comes from a builder that carries the components above it.
 * SingletonCImpl wires TinyDB into the session interceptor, then into OkHttpClient, Retrofit and
 * ApiService, and caches each of them, along with two databases. ViewModelCImpl hands out view
 * models from a map keyed by class name. An activity gives Hilt its key set together with a new
 * ViewModelCBuilder. Activities and fragments get their fields from inject methods that read the
 * singleton providers directly. Every builder needs its input set before build(), or build()
 * throws.
 */
package com.zendeno.coreapp.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.TinyDB;
import app.di2.ApiServiceProvider;
import app.hilt.fragment.PlaceholderFragment;
import app.di2.OkHttpClientProvider;
import app.di2.RetrofitProvider;
import app.di2.SessionProvider;
import app.di2.TinyDbProvider;
import app.network.ApiInterceptor;
import app.remote.ApiRepository;
import app.viewmodel.factory.AssignmentViewModelFactory;
import app.viewmodel.factory.EbookViewModelFactory;
import app.viewmodel.factory.PaperViewModelFactory;
import app.viewmodel.factory.SearchViewModelFactory;
import app.viewmodel.factory.BannersViewModelFactory;
import app.viewmodel.factory.BannersViewModelKeySet;
import app.viewmodel.factory.CartPaymentViewModelFactory;
import app.viewmodel.factory.CartPaymentViewModelKeySet;
import app.viewmodel.factory.OtpViewModelFactory;
import app.viewmodel.factory.OtpViewModelKeySetFactory;
import app.viewmodel.factory.PurchaseCourseViewModelFactory;
import app.viewmodel.factory.PurchaseCourseViewModelKeySet;
import app.viewmodel.factory.RazorpayViewModelFactory;
import app.viewmodel.factory.RazorpayViewModelKeySet;
import app.viewmodel.factory.SelectCourseViewModelFactory;
import app.viewmodel.factory.TestSeriesViewModelFactory;
import app.viewmodel.factory.TestSeriesViewModelKeySetFactory;
import app.di2.TestDatabaseProvider;
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase;
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel;
import app.viewmodel.factory.SplashViewModelFactory;
import app.viewmodel.factory.AssignmentViewModelKeySetFactory;
import app.viewmodel.factory.EbookViewModelKeySet;
import app.viewmodel.factory.PaperViewModelKeySetFactory;
import app.viewmodel.factory.SearchViewModelKeySet;
import app.viewmodel.factory.SelectCourseViewModelKeySet;
import app.viewmodel.factory.SplashViewModelKeySet;
import com.zendeno.coreapp.viewmodel.AssignmentViewModel;
import com.zendeno.coreapp.viewmodel.EbookViewModel;
import com.zendeno.coreapp.viewmodel.PaperViewModel;
import com.zendeno.coreapp.viewmodel.SearchViewModel;
import com.zendeno.coreapp.viewmodel.BannersViewModel;
import com.zendeno.coreapp.viewmodel.CartPaymentViewModel;
import com.zendeno.coreapp.viewmodel.OtpViewModel;
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel;
import com.zendeno.coreapp.viewmodel.RazorpayViewModel;
import com.zendeno.coreapp.viewmodel.SelectCourseViewModel;
import com.zendeno.coreapp.viewmodel.SplashViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import remote.ApiService;
import retrofit2.Retrofit;

/**
 * The app's Hilt component tree, in the form Dagger generates it: the singleton component with
 * the app/di2 providers, and its activity-retained, activity, fragment, view, view-model and
 * service subcomponents. The view models come from the given factories in app/viewmodel/factory,
 * keyed by the given key sets. A screen joins with one inject method in ActivityCImpl or
 * FragmentCImpl (see ZendenoApplication_HiltComponents).
 */
@DaggerGenerated
public final class DaggerZendenoApplication_HiltComponents_SingletonC {
  /**
   * Private, so the only way in is builder(), whose build() insists on the application context
   * module.
   */
  private DaggerZendenoApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Each build() then makes a separate SingletonCImpl with its
   * own cached instances, so two builds never share a TinyDB or an ApiService.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() checks for that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once on a null module, so the error shows up
      // at this call and not later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ZendenoApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if the module was never set. The module is the root of every
      // provider below that needs the Application: TinyDB, the session interceptor and both
      // databases.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Each build() returns a new ActivityRetainedCImpl over the same singleton. Retained state, such
   * as its lifecycle, therefore belongs to one component and is not app-wide.
   */
  private static final class ActivityRetainedCBuilder implements ZendenoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ZendenoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Building takes two steps: the caller passes the Activity through activity(...) and then calls
   * build(). The retained component held here is the one whose activityComponentBuilder() made
   * this builder.
   */
  private static final class ActivityCBuilder implements ZendenoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZendenoApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was skipped. The activity is passed to
      // ActivityCImpl, but that constructor keeps only the two parent components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made only by ActivityCImpl.fragmentComponentBuilder(), so a fragment component always holds
   * the activity component above it. FragmentCImpl uses that link to get its view-model factory.
   */
  private static final class FragmentCBuilder implements ZendenoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZendenoApplication_HiltComponents.FragmentC build() {
      // As with the other builders, fragment(...) must come first, or build() throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * The View is required and null-checked, yet ViewCImpl takes no arguments, so the view is never
   * passed on from here.
   */
  private static final class ViewCBuilder implements ZendenoApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZendenoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Reached through FragmentCImpl.viewWithFragmentComponentBuilder(). As in ViewCBuilder, the view
   * is checked but not passed to the component.
   */
  private static final class ViewWithFragmentCBuilder implements ZendenoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZendenoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * ActivityCImpl makes a new one of these each time it hands out a view-model factory or a
   * component builder. Each build() therefore yields a new ViewModelCImpl with a new set of
   * providers over the shared singleton providers.
   */
  private static final class ViewModelCBuilder implements ZendenoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZendenoApplication_HiltComponents.ViewModelC build() {
      // Both the SavedStateHandle and the ViewModelLifecycle must be set, or build() throws
      // IllegalStateException. The component itself is built from the singleton alone.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  /**
   * The service is only null-checked; ServiceCImpl gets nothing from it.
   */
  private static final class ServiceCBuilder implements ZendenoApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZendenoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * A view model joins as its class compiles: a provider from its given factory here, its entry in
   * getHiltViewModelMap() and its key set in ActivityCImpl.getViewModelKeys().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static final class ViewModelCImpl extends ZendenoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final Provider<AssignmentViewModel> assignmentViewModelProvider;

    private final Provider<EbookViewModel> ebookViewModelProvider;

    private final Provider<PaperViewModel> paperViewModelProvider;

    private final Provider<SearchViewModel> searchViewModelProvider;

    private final Provider<SelectCourseViewModel> selectCourseViewModelProvider;

    private final Provider<TestSeriesViewModel> testSeriesViewModelProvider;
    // Some providers name their type by full package, while others use the imports above. Both
    // forms refer to the same classes that getHiltViewModelMap keys by their full names.
    private final Provider<com.zendeno.coreapp.viewmodel.CurrentAffairViewModel> currentAffairViewModelProvider;

    private final Provider<com.zendeno.coreapp.viewmodel.TopperViewModel> topperViewModelProvider;

    private final Provider<BannersViewModel> bannersViewModelProvider;

    private final Provider<OtpViewModel> otpViewModelProvider;

    private final Provider<PurchaseCourseViewModel> purchaseCourseViewModelProvider;
    private final Provider<SplashViewModel> splashViewModelProvider;

    private final Provider<CartPaymentViewModel> cartPaymentViewModelProvider;

    private final Provider<RazorpayViewModel> razorpayViewModelProvider;
    private final Provider<com.zendeno.coreapp.viewmodel.AWSDetailViewModel> aWSDetailViewModelProvider;

    private final Provider<com.zendeno.coreapp.viewmodel.CourseDetailViewModel> courseDetailViewModelProvider;

    private final Provider<com.zendeno.coreapp.viewmodel.TTViewModel> tTViewModelProvider;
    private final Provider<com.zendeno.coreapp.viewmodel.LoginViewModel> loginViewModelProvider;

    // Runs once per ViewModelC build. Every factory receives apiRepositoryProvider and
    // tinyDbProvider. The repository provider is unscoped, so each get() makes a new
    // ApiRepository, while TinyDB is always the single cached instance.
    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.assignmentViewModelProvider = AssignmentViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.ebookViewModelProvider = EbookViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.paperViewModelProvider = PaperViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.searchViewModelProvider = SearchViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.selectCourseViewModelProvider = SelectCourseViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      // Test series is the only view model here that also gets the test database provider.
      this.testSeriesViewModelProvider = TestSeriesViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider, singletonCImpl.testDatabaseProvider);
      this.currentAffairViewModelProvider = app.viewmodel.factory.CurrentAffairViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.topperViewModelProvider = app.viewmodel.factory.TopperViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.bannersViewModelProvider = BannersViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.otpViewModelProvider = OtpViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.purchaseCourseViewModelProvider = PurchaseCourseViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.splashViewModelProvider = SplashViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.cartPaymentViewModelProvider = CartPaymentViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.razorpayViewModelProvider = RazorpayViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      // AWSDetailViewModel, which LocalPlayerActivity observes for the lecture's stream URL, and
      // CourseDetailViewModel are the two that get the app database provider.
      this.aWSDetailViewModelProvider = app.viewmodel.factory.AWSDetailViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider, singletonCImpl.appDatabaseProvider);
      this.courseDetailViewModelProvider = app.viewmodel.factory.CourseDetailViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider, singletonCImpl.appDatabaseProvider);
      this.tTViewModelProvider = app.viewmodel.factory.TTViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
      this.loginViewModelProvider = app.viewmodel.factory.LoginViewModelFactory.create(singletonCImpl.apiRepositoryProvider, singletonCImpl.tinyDbProvider);
    }

    /** One entry per view model, under the key of its module's @StringKey. */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, the form Hilt uses to look a view model up. The
      // builder is sized for the 18 entries put below. The raw (Provider) casts let each typed
      // provider sit in a map of Provider<ViewModel>, and the class-level @SuppressWarnings covers
      // them.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(18)
          .put("com.zendeno.coreapp.viewmodel.AssignmentViewModel", (Provider) assignmentViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.EbookViewModel", (Provider) ebookViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.PaperViewModel", (Provider) paperViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.SearchViewModel", (Provider) searchViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.SelectCourseViewModel", (Provider) selectCourseViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.TestSeriesViewModel", (Provider) testSeriesViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.CurrentAffairViewModel", (Provider) currentAffairViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.TopperViewModel", (Provider) topperViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.BannersViewModel", (Provider) bannersViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.OtpViewModel", (Provider) otpViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel", (Provider) purchaseCourseViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.SplashViewModel", (Provider) splashViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.CartPaymentViewModel", (Provider) cartPaymentViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.RazorpayViewModel", (Provider) razorpayViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.AWSDetailViewModel", (Provider) aWSDetailViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.CourseDetailViewModel", (Provider) courseDetailViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.TTViewModel", (Provider) tTViewModelProvider)
          .put("com.zendeno.coreapp.viewmodel.LoginViewModel", (Provider) loginViewModelProvider)
          .build();
    }
  }

  /**
   * Empty: services add no bindings or inject methods of their own here.
   */
  private static final class ServiceCImpl extends ZendenoApplication_HiltComponents.ServiceC {
  }

  /**
   * Empty, like ViewWithFragmentCImpl below: the view passed to its builder is not kept.
   */
  private static final class ViewCImpl extends ZendenoApplication_HiltComponents.ViewC {
  }

  private static final class ViewWithFragmentCImpl extends ZendenoApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Keeps the singleton for field injection and the activity component for view-model factories.
   * The retained component and the fragment passed to the constructor are not stored.
   */
  private static final class FragmentCImpl extends ZendenoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so a fragment's Hilt view models use the same key set and the same kind of
      // ViewModelCBuilder as its host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call, with no state that ties it to this fragment.
      return new ViewWithFragmentCBuilder();
    }

    // Fragments: one inject method each, beside the injector on FragmentC's list; a fragment
    // without @Inject fields gets an empty one (e.g. public void inject(ImagePreviewFragment f) {}).

    @Override
    public void injectFragment(PlaceholderFragment fragment) {
    }

    /**
     * The repository comes from the unscoped provider, so this dialog gets its own ApiRepository,
     * not one shared with any view model or other fragment.
     */
    @Override
    public void injectFragment(dialogs.AboutDialogs fragment) {
      fragment.repository = singletonCImpl.apiRepositoryProvider.get();
    }

    @Override
    public void injectFragment(dialogs.ContactDialogs fragment) {
      // TinyDB comes from the cached provider, so this is the same instance that every other
      // holder of tinyDbProvider gets.
      fragment.tinyDB = singletonCImpl.tinyDbProvider.get();
    }

    @Override
    public void injectFragment(app.hilt.fragment.InstituteFragments fragment) {
      fragment.repository = singletonCImpl.apiRepositoryProvider.get();
    }

    @Override
    public void inject(app.profile.ProfileFragments fragment) {
      // Fields are set by direct assignment, so they must not be private in the fragment class.
      // Renaming or removing one stops this method from compiling.
      fragment.repository = singletonCImpl.apiRepositoryProvider.get();
      fragment.tinyDB = singletonCImpl.tinyDbProvider.get();
    }

    @Override
    public void inject(app.adapter.PaymentReceiptFragments fragment) {
      // Gets the same pair as ProfileFragments: a new repository and the shared TinyDB.
      fragment.repository = singletonCImpl.apiRepositoryProvider.get();
      fragment.tinyDB = singletonCImpl.tinyDbProvider.get();
    }
    public void inject(app.currentaffairs.PrimaryInjectableFragment fragment) {
    }

    @Override
    public void inject(app.currentaffairs.TertiaryInjectableFragment fragment) {
    }

    @Override
    public void inject(app.currentaffairs.DayScheduleFragment fragment) {
    }

    @Override
    public void inject(app.currentaffairs.SenaryInjectableFragment fragment) {
    }

    @Override
    public void injectFragment(app.hilt.fragment.PolicyDialogs fragment) {
      // The only field set is the repository, which is a new instance from the unscoped provider.
      fragment.repository = singletonCImpl.apiRepositoryProvider.get();
    }

    @Override
    public void inject(app.adapter.CartFragment fragment) {
    }

    @Override
    public void inject(app.adapters.DownloadCourseFragment fragment) {
    }

    @Override
    public void inject(app.adapters.DownloadTabsFragment fragment) {
    }

    @Override
    public void inject(app.allcourse.AllCourseFragment2 fragment) {
    }

    /**
     * Only tinyDB is filled here; this fragment gets no repository from the graph.
     */
    @Override
    public void inject(app.course.BannersLayoutFragment fragment) {
      fragment.tinyDB = singletonCImpl.tinyDbProvider.get();
    }

    @Override
    public void inject(app.course.CourseDetailFragment fragment) {
    }

    @Override
    public void inject(app.course.CoursePackageFragment fragment) {
    }

    @Override
    public void inject(app.course.CourseTabsFragment fragment) {
    }

    @Override
    public void inject(app.course.ImagePreviewFragment fragment) {
    }

    @Override
    public void inject(app.course.LiveClassFragment fragment) {
    }

    @Override
    public void inject(app.course.MoreCourseListFragment fragment) {
    }

    @Override
    public void inject(app.course.PackageListFragment fragment) {
    }

    @Override
    public void inject(app.currentaffairs.TimeTableFragment fragment) {
    }

    @Override
    public void inject(app.currentaffairs.CurrentAffairFragment fragment) {
    }

    @Override
    public void injectFragment(app.hilt.fragment.ReportDialogFragment fragment) {
    }

    @Override
    public void injectFragment(app.hilt.fragment.HelpFragment fragment) {
    }

    @Override
    public void inject(app.profile.ContentFragment fragment) {
    }

    @Override
    public void inject(app.profile.UpdateProfileFragment fragment) {
    }

    @Override
    public void inject(app.ui.base.NotificationFragment fragment) {
    }

    /**
     * A nested fragment is named through its outer activity class, and it still needs its own
     * method here.
     */
    @Override
    public void inject(com.zendeno.coreapp.activities.SettingsActivity.SettingsFragment fragment) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ui.testSeries.ExamSwipeableFragment fragment) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ui.testSeries.SolutionQuestionListFragment fragment) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ui.testSeries.SolutionsFragment fragment) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ui.testSeries.TestAndAssignmentListFragment fragment) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ui.testSeries.TestListFragment fragment) {
    }

    /**
     * Empty like its neighbours: this dialog reaches the graph, if at all, through its view models
     * and not through fields set here.
     */
    @Override
    public void inject(com.zendeno.coreapp.activities.ui.testSeries.TestPurchaseDialog fragment) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ui.testSeries.TestReAttemptFragment fragment) {
    }

    @Override
    public void inject(topper.studentlist.TopperStudentListFragment fragment) {
    }
  }

  /**
   * The Activity passed in is not stored. The component keeps the singleton for field reads and
   * the retained component so that fragment builders can be chained beneath it.
   */
  private static final class ActivityCImpl extends ZendenoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Makes a new factory-factory on each call, pairing this activity's key set with a new
      // ViewModelCBuilder. Hilt builds that ViewModelC only when it creates a view model whose
      // class name is in the set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl));
    }

    /** The names of the view models Hilt builds, one per given key set. */
    @Override
    public Set<String> getViewModelKeys() {
      // Each key-set call returns one class-name string, and the set builder is sized for the 18
      // added below. Hilt checks a requested view model's class name against this set and, on a
      // match, takes its provider from ViewModelCImpl's map.
      return SetBuilder.<String>newSetBuilder(18)
          .add(AssignmentViewModelKeySetFactory.keyName())
          .add(EbookViewModelKeySet.keySet())
          .add(PaperViewModelKeySetFactory.keyName())
          .add(SearchViewModelKeySet.keySet())
          .add(SelectCourseViewModelKeySet.keySet())
          .add(TestSeriesViewModelKeySetFactory.keyName())
          .add(app.viewmodel.factory.CurrentAffairViewModelKeySet.keySet())
          .add(app.viewmodel.factory.TopperViewModelKeySet.keySet())
          .add(BannersViewModelKeySet.keySet())
          .add(OtpViewModelKeySetFactory.keyName())
          .add(PurchaseCourseViewModelKeySet.keySet())
          .add(SplashViewModelKeySet.keySet())
          .add(CartPaymentViewModelKeySet.keySet())
          .add(RazorpayViewModelKeySet.keySet())
          .add(app.viewmodel.factory.AWSDetailViewModelKeySetFactory.keyName())
          .add(app.viewmodel.factory.CourseDetailViewModelKeySet.keySet())
          .add(app.viewmodel.factory.TTViewModelKeySetFactory.keyName())
          .add(app.viewmodel.factory.ExtraViewModelKeySetFactory.keyName())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another new ViewModelCBuilder. The only thing it shares with the one from
      // getHiltInternalFactoryFactory is the singleton.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this as the activity component, which is how FragmentCImpl reaches the activity's
      // view-model factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get no reference to any parent component.
      return new ViewCBuilder();
    }

    // Activities: one inject method each, beside the injector on ActivityC's list; no activity
    // has an @Inject field, so each is empty (e.g. public void inject(HomeActivity activity) {}).

    @Override
    public void inject(com.zendeno.coreapp.activities.JobCurrentAffairDetailsActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.AssignmentActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.AssignmentShowPdfActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ui.bundle.BundleDetailsActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.CourseCartActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.CourseDetailActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.CoursePackageActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.CourseSelectionActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.DeepLinkActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.DownloadCourseActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.EBookActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.GenerateOTPActivity activity) {
    }

    /**
     * The body is empty, but HomeActivity still gets its Hilt view models through
     * getHiltInternalFactoryFactory, not through this method.
     */
    @Override
    public void inject(com.zendeno.coreapp.activities.HomeActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.LiveClassListActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.LoginActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.MainOTPActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.NotificationActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.OnBoardingActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.OtpActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.PaperNotesActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.PdfActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.RazorPayActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.RegisterActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.SearchActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.SettingsActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.SplashActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.TestListActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.TestResultActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.TopperActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.UpdatePassActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.VideoListActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.VideoNotesActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ViewImageActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.ViewMoreActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity activity) {
    }

    @Override
    public void inject(com.zendeno.coreapp.activities.WatchLiveActivity activity) {
    }
  }

  /**
   * Hilt's retained scope, which outlives an activity's configuration changes. It keeps the
   * singleton so that activity builders made from it reach the shared providers.
   */
  private static final class ActivityRetainedCImpl extends ZendenoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * DoubleCheck caches the lifecycle, so every call to getActivityRetainedLifecycle on one
     * component returns the same object, and a new retained component gets a new one.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this, so every activity component made here shares this retained component and its
      // lifecycle.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Root of one graph, made once per Builder.build(). It holds every cached provider that the
   * subcomponents read.
   */
  private static final class SingletonCImpl extends ZendenoApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final Provider<TinyDB> tinyDbProvider;

    private final Provider<ApiInterceptor> apiInterceptorProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<AppTestDatabase> testDatabaseProvider;
    /**
     * Separate from testDatabaseProvider; both are built from the Application and cached.
     */
    private final Provider<com.zendeno.coreapp.data.database.AppDatabase> appDatabaseProvider;

    /** ApiRepository is unscoped: each view model gets its own, on the shared ApiService. */
    private final Provider<ApiRepository> apiRepositoryProvider = new Provider<ApiRepository>() {
      // Reads apiServiceProvider when get() runs, not when the field is initialised. This field
      // initializer runs before the constructor assigns apiServiceProvider, so get() must not be
      // called during construction.
      @Override
      public ApiRepository get() {
        return new ApiRepository(apiServiceProvider.get());
      }
    };

    /**
     * The order follows the dependency chain, because each create call reads a final field
     * assigned above it and Java forbids reading one before it is assigned. TinyDB feeds the
     * interceptor, the interceptor feeds OkHttpClient, OkHttpClient feeds Retrofit, and Retrofit
     * feeds ApiService.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // Source of the Application for every provider below that needs a context.
      Provider<android.app.Application> applicationProvider =
          ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule);
      // DoubleCheck makes the first get() build the instance and every later get() return that
      // same one, so each of these is a single instance for this graph.
      this.tinyDbProvider = DoubleCheck.provider(TinyDbProvider.create(applicationProvider));
      // The interceptor takes both the Application and the cached TinyDB provider, so it shares
      // the TinyDB instance that fragments and view models get.
      this.apiInterceptorProvider = DoubleCheck.provider(SessionProvider.create(applicationProvider, tinyDbProvider));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProvider.create(apiInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(okHttpClientProvider));
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceProvider.create(retrofitProvider));
      this.testDatabaseProvider = DoubleCheck.provider(TestDatabaseProvider.create(applicationProvider));
      this.appDatabaseProvider = DoubleCheck.provider(app.di2.DatabaseProvider.create(applicationProvider));
    }

    /**
     * Empty: the application class receives no fields from the graph.
     */
    @Override
    public void injectZendenoApplication(ZendenoApplication zendenoApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's fragment getContext fix at its default setting.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on each call over this singleton, so every retained component shares this
      // one set of cached providers.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // The service builder gets no link to this component, which matches ServiceCImpl's empty
      // body.
      return new ServiceCBuilder();
    }
  }
}
