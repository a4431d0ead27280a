/*
 * Abstract data-binding base for the current-affairs screen layout. It holds one final reference
 * per view with an id, each set once by the protected constructor that a subclass calls. The
 * layout has a current-affairs section and a jobs section. Each section has a header, a title, a
 * view-more button and text, and an empty-state include. The layout also has a banner pager with
 * its indicator, a message include, a progress bar, a no-data text and swipe-to-refresh.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.EmptyStateBinding;
import app.binding.IncludedLayoutBinding;
import com.google.android.material.button.MaterialButton;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Base of the binding for R.layout.fragment_current_affair: the views its screens read.
 */
public abstract class CurrentAffairBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonCFViewMore;

  @NonNull
  public final MaterialButton buttonJBViewMore;

  /**
   * An included layout, so its own views are reached through this nested binding rather than as
   * fields here.
   */
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final LinearLayout layoutCurrentAffairHeader;

  @NonNull
  public final LinearLayout layoutJobsHeader;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * layoutMessage, layoutNoCurrentAffair and layoutNoJobs share one binding type and are told
   * apart only by which field holds them.
   */
  @NonNull
  public final EmptyStateBinding layoutMessage;

  @NonNull
  public final EmptyStateBinding layoutNoCurrentAffair;

  @NonNull
  public final EmptyStateBinding layoutNoJobs;

  /**
   * Paired by name with viewPagerBanner, but this base binding does not attach the two to each
   * other.
   */
  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCurrentAffair;

  @NonNull
  public final RecyclerView recyclerViewJobs;

  /**
   * Its pull-to-refresh spinner is a different view from progressBar, so the two are shown and
   * hidden separately.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textViewCurrentAffairTitle;

  @NonNull
  public final AppCompatTextView textViewCurrentAffairViewMore;

  @NonNull
  public final AppCompatTextView textViewJobsTitle;

  @NonNull
  public final AppCompatTextView textViewJobsViewMore;

  @NonNull
  public final AppCompatTextView textViewNoData;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Each view argument is stored as given. Several parameters share a type: two buttons, two
   * RecyclerViews, three EmptyStateBindings and five text views. A subclass passing them in the
   * wrong order would still compile and wire the wrong views.
   */
  protected CurrentAffairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCFViewMore, MaterialButton buttonJBViewMore,
      IncludedLayoutBinding commonToolbar, LinearLayout layoutCurrentAffairHeader,
      LinearLayout layoutJobsHeader, LinearLayout layoutMain, EmptyStateBinding layoutMessage,
      EmptyStateBinding layoutNoCurrentAffair, EmptyStateBinding layoutNoJobs,
      ScrollingPagerIndicator pagerIndicator, ProgressBar progressBar,
      RecyclerView recyclerViewCurrentAffair, RecyclerView recyclerViewJobs,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textViewCurrentAffairTitle,
      AppCompatTextView textViewCurrentAffairViewMore, AppCompatTextView textViewJobsTitle,
      AppCompatTextView textViewJobsViewMore, AppCompatTextView textViewNoData,
      ViewPager2 viewPagerBanner) {
    // _localFieldCount tells ViewDataBinding how many observable fields the layout tracks, and
    // _root becomes getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCFViewMore = buttonCFViewMore;
    this.buttonJBViewMore = buttonJBViewMore;
    this.commonToolbar = commonToolbar;
    this.layoutCurrentAffairHeader = layoutCurrentAffairHeader;
    this.layoutJobsHeader = layoutJobsHeader;
    this.layoutMain = layoutMain;
    this.layoutMessage = layoutMessage;
    this.layoutNoCurrentAffair = layoutNoCurrentAffair;
    this.layoutNoJobs = layoutNoJobs;
    this.pagerIndicator = pagerIndicator;
    this.progressBar = progressBar;
    this.recyclerViewCurrentAffair = recyclerViewCurrentAffair;
    this.recyclerViewJobs = recyclerViewJobs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewCurrentAffairTitle = textViewCurrentAffairTitle;
    this.textViewCurrentAffairViewMore = textViewCurrentAffairViewMore;
    this.textViewJobsTitle = textViewJobsTitle;
    this.textViewJobsViewMore = textViewJobsViewMore;
    this.textViewNoData = textViewNoData;
    this.viewPagerBanner = viewPagerBanner;
  }
}
