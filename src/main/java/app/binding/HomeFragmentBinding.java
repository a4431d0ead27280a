/*
 * Holds typed references to the views of the home_fragment layout: social buttons, the banner and
 * student pagers with their indicators, several recycler views, and the loading, message and
 * empty-state views. Besides one field per view, a second group of fields points at views already
 * held under another name. Code using either name reaches the same object. The class is abstract,
 * and instances come only through the static inflate and bind methods, which pass
 * R.layout.home_fragment to ViewDataBinding and supply DataBindingUtil's default component when
 * none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView callButton;

  @NonNull
  public final AppCompatImageView facebookButton;

  @NonNull
  public final AppCompatImageView instagramButton;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final FloatingActionButton previousButton;

  @NonNull
  public final MaterialButton studentAddFirstButton;

  @NonNull
  public final AppCompatImageView telegramButton;

  @NonNull
  public final AppCompatImageView twitterButton;

  @NonNull
  public final MaterialButton viewMoreFeedbackButton;

  @NonNull
  public final MaterialButton viewMoreTeacherButton;

  @NonNull
  public final MaterialButton viewMoreYoutubeButton;

  @NonNull
  public final AppCompatImageView whatsAppButton;

  @NonNull
  public final AppCompatImageView youtubeButton;

  @NonNull
  public final ConstraintLayout socialCardView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ScrollingPagerIndicator studentIndicator;

  /**
   * Filled from the constructor parameter named layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Also exposed as mainBackground, so changes through either name affect one view.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainTestimonialDataLayout;

  /**
   * This is the binding of an included layout, not a view, so its children are reached through its
   * own fields.
   */
  @NonNull
  public final EmptyStateBinding noDataLayout;

  @NonNull
  public final ConstraintLayout socialIconLayout;

  @NonNull
  public final ConstraintLayout teachersLayout;

  @NonNull
  public final ConstraintLayout testimonialDataLayout;

  @NonNull
  public final ConstraintLayout viewMoreFeedbackLayout;

  @NonNull
  public final ConstraintLayout viewMoreTeacherLayout;

  @NonNull
  public final ConstraintLayout viewMoreYoutubeLayout;

  /**
   * Also exposed as layoutViewPager.
   */
  @NonNull
  public final ConstraintLayout viewPagerLayout;

  @NonNull
  public final ConstraintLayout socialLayout;

  @NonNull
  public final ConstraintLayout youtubePlaylistLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * progressBar and lottieAnimation are separate views; lottieAnimation is also exposed as
   * feedbackAnimation.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final RecyclerView youtubePlaylistRecyclerView;

  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final RecyclerView subCategoryRecyclerView;

  @NonNull
  public final HorizontalScrollView socialScrollView;

  @NonNull
  public final SwipeRefreshLayout bannerSwipeRefresh;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView socialText;

  @NonNull
  public final AppCompatTextView studentText;

  /**
   * Also exposed as feedbackTitleText.
   */
  @NonNull
  public final AppCompatTextView loadingText;

  @NonNull
  public final AppCompatTextView viewMoreFeedbackText;

  @NonNull
  public final AppCompatTextView viewMoreTeacherText;

  @NonNull
  public final AppCompatTextView viewMoreYoutubeText;

  @NonNull
  public final AppCompatTextView playlistLabelText;

  @NonNull
  public final AppCompatTextView teacherText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 studentViewPager;

  // BannersLayoutFragment's names for ten of the views above (set at the end of the constructor).
  @NonNull
  public final ConstraintLayout mainBackground;
  /**
   * Same SwipeRefreshLayout object as bannerSwipeRefresh, both filled from swipeBanner.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  /**
   * Same view as lottieAnimation.
   */
  @NonNull
  public final LottieAnimationView feedbackAnimation;
  /**
   * Same ViewPager2 as viewPager; studentViewPager is a different pager.
   */
  @NonNull
  public final ViewPager2 bannerPager;
  /**
   * Same RecyclerView as subCategoryRecyclerView; featureRecyclerView is a different one.
   */
  @NonNull
  public final RecyclerView layoutRecyclerView;
  /**
   * Same layout as viewPagerLayout, because both are filled from the layoutViewPager argument.
   */
  @NonNull
  public final ConstraintLayout layoutViewPager;
  /**
   * Same text view as playlistLabelText, despite the different name.
   */
  @NonNull
  public final AppCompatTextView titleText;
  /**
   * Same text view as teacherText.
   */
  @NonNull
  public final AppCompatTextView subCategoryText;
  /**
   * Same text view as loadingText, the one filled from textViewLoading.
   */
  @NonNull
  public final AppCompatTextView feedbackTitleText;
  /**
   * Same HorizontalScrollView as socialScrollView.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Each argument lands in one primary field, several under a new name (buttonTwiter to
   * twitterButton, layout to contentLayout, layoutMainTIData to mainTestimonialDataLayout). The
   * list is long, positional and full of same-typed views, so reordering parameters still compiles
   * but wires the wrong views.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonCall, AppCompatImageView buttonFaceBook,
      AppCompatImageView buttonInstagram, FloatingActionButton buttonNext,
      FloatingActionButton buttonPrevious, MaterialButton buttonStudentAddFirst,
      AppCompatImageView buttonTelegram, AppCompatImageView buttonTwiter,
      MaterialButton buttonViewMoreFeedBack, MaterialButton buttonViewMoreTeacher,
      MaterialButton buttonViewMoreYoutube, AppCompatImageView buttonWhatsApp,
      AppCompatImageView buttonYoutube, ConstraintLayout cardViewSocial,
      ScrollingPagerIndicator indicator, ScrollingPagerIndicator indicatorStudent,
      ConstraintLayout layout, ConstraintLayout layoutFirst, ConstraintLayout layoutMain,
      ConstraintLayout layoutMainTIData, EmptyStateBinding layoutNoData,
      ConstraintLayout layoutSocialIcon, ConstraintLayout layoutTeachers,
      ConstraintLayout layoutTestImonialData, ConstraintLayout layoutViewMoreButtonFeedBack,
      ConstraintLayout layoutViewMoreButtonTeacher, ConstraintLayout layoutViewMoreButtonYoutube,
      ConstraintLayout layoutViewPager, ConstraintLayout layoutViewSocial,
      ConstraintLayout layoutYoutubePlayList, LottieAnimationView lottieAnimation,
      ProgressBar progressBar, RecyclerView rcvTeacher,
      RecyclerView rcvYoutubePlayList, RecyclerView recyclerViewFeature,
      RecyclerView recyclerViewSubCategory, HorizontalScrollView socialScrollView,
      SwipeRefreshLayout swipeBanner, AppCompatTextView textMessage,
      AppCompatTextView textSocial, AppCompatTextView textStudent, AppCompatTextView textViewLoading,
      AppCompatTextView tvButtonViewMoreFeedBack, AppCompatTextView tvButtonViewMoreTeacher,
      AppCompatTextView tvButtonViewMoreYoutube, AppCompatTextView tvPlayListLabel,
      AppCompatTextView tvTeacher, ViewPager2 viewPager, ViewPager2 viewpagerStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = buttonCall;
    this.facebookButton = buttonFaceBook;
    this.instagramButton = buttonInstagram;
    this.nextButton = buttonNext;
    this.previousButton = buttonPrevious;
    this.studentAddFirstButton = buttonStudentAddFirst;
    this.telegramButton = buttonTelegram;
    this.twitterButton = buttonTwiter;
    this.viewMoreFeedbackButton = buttonViewMoreFeedBack;
    this.viewMoreTeacherButton = buttonViewMoreTeacher;
    this.viewMoreYoutubeButton = buttonViewMoreYoutube;
    this.whatsAppButton = buttonWhatsApp;
    this.youtubeButton = buttonYoutube;
    this.socialCardView = cardViewSocial;
    this.indicator = indicator;
    this.studentIndicator = indicatorStudent;
    this.contentLayout = layout;
    this.firstLayout = layoutFirst;
    this.mainLayout = layoutMain;
    this.mainTestimonialDataLayout = layoutMainTIData;
    this.noDataLayout = layoutNoData;
    this.socialIconLayout = layoutSocialIcon;
    this.teachersLayout = layoutTeachers;
    this.testimonialDataLayout = layoutTestImonialData;
    this.viewMoreFeedbackLayout = layoutViewMoreButtonFeedBack;
    this.viewMoreTeacherLayout = layoutViewMoreButtonTeacher;
    this.viewMoreYoutubeLayout = layoutViewMoreButtonYoutube;
    this.viewPagerLayout = layoutViewPager;
    this.socialLayout = layoutViewSocial;
    this.youtubePlaylistLayout = layoutYoutubePlayList;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.teacherRecyclerView = rcvTeacher;
    this.youtubePlaylistRecyclerView = rcvYoutubePlayList;
    this.featureRecyclerView = recyclerViewFeature;
    this.subCategoryRecyclerView = recyclerViewSubCategory;
    this.socialScrollView = socialScrollView;
    this.bannerSwipeRefresh = swipeBanner;
    this.messageText = textMessage;
    this.socialText = textSocial;
    this.studentText = textStudent;
    this.loadingText = textViewLoading;
    this.viewMoreFeedbackText = tvButtonViewMoreFeedBack;
    this.viewMoreTeacherText = tvButtonViewMoreTeacher;
    this.viewMoreYoutubeText = tvButtonViewMoreYoutube;
    this.playlistLabelText = tvPlayListLabel;
    this.teacherText = tvTeacher;
    this.viewPager = viewPager;
    this.studentViewPager = viewpagerStudent;
    // The assignments from here add no new views; each reuses an argument stored above. For
    // example, mainBackground is layoutFirst, the same object as firstLayout, so a visibility
    // change or listener set through one name shows through the other.
    this.mainBackground = layoutFirst;
    this.swipeRefresh = swipeBanner;
    this.feedbackAnimation = lottieAnimation;
    this.bannerPager = viewPager;
    this.layoutRecyclerView = recyclerViewSubCategory;
    this.layoutViewPager = layoutViewPager;
    this.titleText = tvPlayListLabel;
    this.subCategoryText = tvTeacher;
    this.feedbackTitleText = textViewLoading;
    this.scrollView = socialScrollView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the deprecated two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root nothing is attached, and the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so view should be the root of a
    // tree inflated from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
