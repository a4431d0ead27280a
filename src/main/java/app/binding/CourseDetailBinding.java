/*
 * Holds the course detail screen's views, set by a subclass through the protected constructor.
 * Twenty-seven views arrive as arguments; seven more fields are filled by copying some of those
 * arguments a second time, and one, layoutEmptyState, is found by id under the root. That makes
 * thirty-five fields, every one final.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zendeno.coreapp.R;

/**
 * Base of the binding for R.layout.fragment_course_detail: the views its screens read.
 * The screens name some views in more than one way; each name is a field: layoutContainer is
 * coordinatorLayout, textViewSubtitle is logoTextView, textViewDescription is detailsTextView,
 * layoutVideoNotes is firstInfoLayout, ivVideos is firstInfoImageView, buttonJoinFreeTelegram is
 * actionButton, textViewTitle is toolbarTitleTextView. layoutEmptyState is not among the views the
 * mapper's class collects, so this class finds it itself.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {

  /**
   * Same object as buttonJoinFreeTelegram, which is copied from this argument.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonJoinFreeTelegram;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatTextView detailsTextView;

  @NonNull
  public final AppCompatImageView firstInfoImageView;

  @NonNull
  public final ConstraintLayout firstInfoLayout;

  @NonNull
  public final AppCompatTextView firstInfoTextView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final MaterialCardView headerCardView;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatImageView ivVideos;

  @NonNull
  public final CoordinatorLayout layoutContainer;

  /**
   * A binding of an included layout rather than a view, and the one field that is not a
   * constructor argument or a copy of one.
   */
  @NonNull
  public final EmptyStateBinding layoutEmptyState;

  @NonNull
  public final ConstraintLayout layoutVideoNotes;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView logoTextView;

  @NonNull
  public final AppCompatImageView secondInfoImageView;

  @NonNull
  public final ConstraintLayout secondInfoLayout;

  @NonNull
  public final AppCompatTextView secondInfoTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatImageView thirdInfoImageView;

  @NonNull
  public final ConstraintLayout thirdInfoLayout;

  @NonNull
  public final AppCompatTextView thirdInfoTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarImageView;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order follows neither the field list nor the alphabet, so a caller must match it
   * position by position. Many parameters share a type (six AppCompatTextView, six
   * AppCompatImageView, four ConstraintLayout), so a swapped pair would compile and bind the wrong
   * view.
   */
  protected CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView toolbarImageView, MaterialButton actionButton,
      FloatingActionButton floatingActionButton, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout detailsLayout, CoordinatorLayout coordinatorLayout,
      AppCompatImageView headerImageView, AppCompatImageView secondInfoImageView,
      AppCompatImageView thirdInfoImageView, AppCompatImageView firstInfoImageView,
      ConstraintLayout firstInfoLayout, LinearLayoutCompat infoLayout,
      ConstraintLayout thirdInfoLayout, ConstraintLayout secondInfoLayout,
      MaterialCardView headerCardView, AppCompatImageView logoImageView,
      AppCompatTextView logoTextView, CardView logoCardView, TabLayout tabLayout,
      AppCompatTextView toolbarTitleTextView, Toolbar toolbar, AppCompatTextView secondInfoTextView,
      AppCompatTextView thirdInfoTextView, AppCompatTextView detailsTextView,
      AppCompatTextView firstInfoTextView, ViewPager2 viewPager) {
    // The super call must come first, so the view fields are assigned only after ViewDataBinding
    // has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbarImageView = toolbarImageView;
    this.actionButton = actionButton;
    this.floatingActionButton = floatingActionButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailsLayout = detailsLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headerImageView = headerImageView;
    this.secondInfoImageView = secondInfoImageView;
    this.thirdInfoImageView = thirdInfoImageView;
    this.firstInfoImageView = firstInfoImageView;
    this.firstInfoLayout = firstInfoLayout;
    this.infoLayout = infoLayout;
    this.thirdInfoLayout = thirdInfoLayout;
    this.secondInfoLayout = secondInfoLayout;
    this.headerCardView = headerCardView;
    this.logoImageView = logoImageView;
    this.logoTextView = logoTextView;
    this.logoCardView = logoCardView;
    this.tabLayout = tabLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.toolbar = toolbar;
    this.secondInfoTextView = secondInfoTextView;
    this.thirdInfoTextView = thirdInfoTextView;
    this.detailsTextView = detailsTextView;
    this.firstInfoTextView = firstInfoTextView;
    this.viewPager = viewPager;
    // The alias fields are final copies of arguments already stored above; since neither side can
    // be reassigned, for example ivVideos and firstInfoImageView stay the same ImageView for the
    // binding's whole life.
    this.buttonJoinFreeTelegram = actionButton;
    this.layoutContainer = coordinatorLayout;
    this.ivVideos = firstInfoImageView;
    this.layoutVideoNotes = firstInfoLayout;
    this.textViewSubtitle = logoTextView;
    this.textViewTitle = toolbarTitleTextView;
    this.textViewDescription = detailsTextView;
    // Looked up under the root when the binding is built, so it depends on the inflated tree
    // already holding the view with R.id.layoutEmptyState at that moment.
    this.layoutEmptyState = EmptyStateBinding.bind(_root.findViewById(R.id.layoutEmptyState));
  }
}
