/*
 * Holds the app's abstract dependency components, one per Hilt scope, as nested types of a holder
 * that is never instantiated. Each class joins a standard Hilt component interface to the entry
 * points that reach it. Its builder entry points chain the components into a tree: SingletonC
 * hands out builders for ActivityRetainedC and ServiceC, ActivityRetainedC for ActivityC,
 * ActivityC for FragmentC and ViewC, and FragmentC for ViewWithFragmentC. View models reach
 * ViewModelC through ActivityC's view-model creator entry point. A binding marked with one of the
 * scope annotations lives exactly as long as the component instance that carries the same
 * annotation.
 */
package com.zendeno.coreapp.base;

import app.hilt.fragment.FragmentComponentD;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The app's Hilt components, kept as source: each names the entry points that Hilt's runtime and
 * the app's injectors reach through it; DaggerZendenoApplication_HiltComponents_SingletonC
 * implements them.
 *
 * A screen joins when it compiles: its injector goes on the implements list of ActivityC (an
 * activity's app.injection.*Injector) or FragmentC (a fragment's *GeneratedInjector or
 * *Injector), one line, and its inject method into ActivityCImpl or FragmentCImpl.
 */
public final class ZendenoApplication_HiltComponents {
  /**
   * Private, so the holder cannot be instantiated; only its nested component classes are used.
   */
  private ZendenoApplication_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements ZendenoApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The retained-component manager gets this builder from SingletonC and uses it to create the
     * component; it adds nothing to the base builder.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity object, replaced when that activity is recreated. Besides the
   * screens' injectors, it supplies the default view-model factory and the view-model creator, and
   * builds FragmentC and ViewC, so the fragments and views of an activity sit beneath it and can
   * reach its bindings.
   */
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      // Activities' injectors join here, one line each (e.g. app.injection.HomeActivityInjector,).
      app.injection.JobCurrentAffairDetailsActivityInjector,
      app.injection.AssignmentActivityInjector,
      app.injection.AssignmentShowPdfActivityInjector,
      app.injection.BundleDetailsActivityInjector,
      app.injection.CourseCartActivityInjector,
      app.injection.CourseDetailActivityInjector,
      app.injection.CoursePackageActivityInjector,
      app.injection.CourseSelectionActivityInjector,
      app.injection.DeepLinkActivityInjector,
      app.injection.DownloadCourseActivityInjector,
      app.injection.EBookActivityInjector,
      app.injection.GenerateOTPActivityInjector,
      app.injection.HomeActivityInjector,
      app.injection.LiveClassListActivityInjector,
      app.injection.LoginActivityInjector,
      app.injection.MainOTPActivityInjector,
      app.injection.NotificationActivityInjector,
      app.injection.OnBoardingActivityInjector,
      app.injection.OtpActivityInjector,
      app.injection.PaperNotesActivityInjector,
      app.injection.PdfActivityInjector,
      app.injection.RazorPayActivityInjector,
      app.injection.RegisterActivityInjector,
      app.injection.SearchActivityInjector,
      app.injection.SettingsActivityInjector,
      app.injection.SplashActivityInjector,
      app.injection.TestListActivityInjector,
      app.injection.TestResultActivityInjector,
      app.injection.TopperActivityInjector,
      app.injection.UpdatePassActivityInjector,
      app.injection.VideoListActivityInjector,
      app.injection.VideoNotesActivityInjector,
      app.injection.ViewImageActivityInjector,
      app.injection.ViewMoreActivityInjector,
      app.injection.YoutubeVideosPlayListActivityInjector,
      app.injection.WatchLiveActivityInjector,
      GeneratedComponent {
    // Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint; each activity's
    // component manager uses it to create that activity's component.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per fragment, built from its activity's ActivityC, so fragment bindings can
   * depend on activity-scoped ones. Each interface from FragmentComponentD onward adds inject
   * methods for one fragment or a group of fragments. app.ui.base.FragmentComponent is written
   * fully qualified because its simple name clashes with Hilt's imported FragmentComponent.
   */
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      // Fragments' injectors join here, one line each (e.g. app.course.ImagePreviewFragmentGeneratedInjector,).
      FragmentComponentD,
      app.hilt.fragment.FragmentComponentA,
      app.hilt.fragment.FragmentComponentE,
      app.hilt.fragment.FragmentComponentF,
      app.profile.ProfileFragmentsInjector,
      app.adapter.PaymentReceiptFragmentsGeneratedInjector,
      app.currentaffairs.PrimaryFragmentInjector,
      app.currentaffairs.TertiaryFragmentInjector,
      app.currentaffairs.QuinaryFragmentInjector,
      app.currentaffairs.SenaryFragmentInjector,
      app.hilt.fragment.FragmentComponentB,
      app.adapter.CartFragmentGeneratedInjector,
      app.adapters.DownloadCourseFragmentGeneratedInjector,
      app.adapters.DownloadTabsFragmentGeneratedInjector,
      app.allcourse.AllCourseFragment2GeneratedInjector,
      app.course.BannersLayoutFragmentGeneratedInjector,
      app.course.CourseDetailFragmentGeneratedInjector,
      app.course.CoursePackageFragmentGeneratedInjector,
      app.course.CourseTabsFragmentGeneratedInjector,
      app.course.ImagePreviewFragmentGeneratedInjector,
      app.course.LiveClassFragmentGeneratedInjector,
      app.course.MoreCourseListFragmentGeneratedInjector,
      app.course.PackageListFragmentGeneratedInjector,
      app.currentaffairs.QuaternaryFragmentInjector,
      app.currentaffairs.SecondaryFragmentInjector,
      app.hilt.fragment.FragmentComponentC,
      app.hilt.fragment.FragmentComponentG,
      app.profile.ContentFragmentInjector,
      app.profile.FragmentInjector,
      app.ui.base.FragmentComponent,
      com.zendeno.coreapp.activities.SettingsFragmentGeneratedInjector,
      com.zendeno.coreapp.activities.ui.testSeries.ExamSwipeableFragmentGeneratedInjector,
      com.zendeno.coreapp.activities.ui.testSeries.SolutionQuestionListFragmentGeneratedInjector,
      com.zendeno.coreapp.activities.ui.testSeries.SolutionsFragmentGeneratedInjector,
      com.zendeno.coreapp.activities.ui.testSeries.TestAndAssignmentListFragmentGeneratedInjector,
      com.zendeno.coreapp.activities.ui.testSeries.TestListFragmentGeneratedInjector,
      com.zendeno.coreapp.activities.ui.testSeries.TestPurchaseDialogGeneratedInjector,
      com.zendeno.coreapp.activities.ui.testSeries.TestReAttemptFragmentGeneratedInjector,
      topper.studentlist.TopperStudentListFragmentGeneratedInjector,
      GeneratedComponent {
    // Reached through ActivityC's FragmentComponentBuilderEntryPoint when a fragment is first
    // injected.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view attached directly to an activity, outside any fragment; it brings no
   * entry points beyond the base interfaces.
   */
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
