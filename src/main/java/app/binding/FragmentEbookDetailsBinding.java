/*
 * Holds the 26 views of the e-book details screen as final public fields, so screen code can read
 * them without looking up ids. A subclass finds the views and passes them all to the protected
 * constructor, which runs the ViewDataBinding setup and then stores each one. Nothing in this
 * class looks up views, checks them for null or binds data.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Base of the binding for R.layout.fragment_e_book_details: the views its screens read.
 */
public abstract class FragmentEbookDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonBuyNow;

  @NonNull
  public final MaterialButton buttonDownloadSample;

  @NonNull
  public final FloatingActionButton buttonShare;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View dividerSample;

  @NonNull
  public final View dividerSellers;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView imageViewBook;

  /**
   * Receives the layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final CoordinatorLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSellers;

  /**
   * RatingBar here is the com.whinc widget, not android.widget.RatingBar, so its API is that
   * library's.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewSellers;

  /**
   * This class does not connect tabLayout to viewPager; it only keeps a reference to each.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewAuthorLabel;

  @NonNull
  public final AppCompatTextView textViewAuthorName;

  @NonNull
  public final AppCompatTextView textViewBookName;

  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final AppCompatTextView textViewMrp;

  @NonNull
  public final AppCompatTextView textViewMrpLabel;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewPriceLabel;

  @NonNull
  public final AppCompatTextView textViewReviewCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the base ViewDataBinding tracks; the shown
   * subclass passes 0, which matches its onFieldChange returning false. Callers must pass views in
   * exactly this parameter order: nine parameters are AppCompatTextView, so swapping two of them
   * compiles but binds the wrong view.
   */
  protected FragmentEbookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView buttonBack, MaterialButton buttonBuyNow,
      MaterialButton buttonDownloadSample, FloatingActionButton buttonShare, View dividerSample,
      View dividerSellers, View dividerTop, AppCompatImageView imageViewBook,
      CoordinatorLayout layoutBackground, LinearLayout layoutContent, LinearLayout layoutSellers,
      RatingBar ratingBar, RecyclerView recyclerViewSellers, TabLayout tabLayout,
      AppCompatTextView textViewAuthorLabel, AppCompatTextView textViewAuthorName,
      AppCompatTextView textViewBookName, AppCompatTextView textViewHeaderText,
      AppCompatTextView textViewMrp, AppCompatTextView textViewMrpLabel,
      AppCompatTextView textViewPrice, AppCompatTextView textViewPriceLabel,
      AppCompatTextView textViewReviewCount, Toolbar toolbar, ViewPager2 viewPager) {
    // Java requires the super call first; the fields below are final, so each is assigned exactly
    // once here and never changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonBack = buttonBack;
    this.buttonBuyNow = buttonBuyNow;
    this.buttonDownloadSample = buttonDownloadSample;
    this.buttonShare = buttonShare;
    this.dividerSample = dividerSample;
    this.dividerSellers = dividerSellers;
    this.dividerTop = dividerTop;
    this.imageViewBook = imageViewBook;
    this.layoutBackground = layoutBackground;
    this.layoutContent = layoutContent;
    this.layoutSellers = layoutSellers;
    this.ratingBar = ratingBar;
    this.recyclerViewSellers = recyclerViewSellers;
    this.tabLayout = tabLayout;
    this.textViewAuthorLabel = textViewAuthorLabel;
    this.textViewAuthorName = textViewAuthorName;
    this.textViewBookName = textViewBookName;
    this.textViewHeaderText = textViewHeaderText;
    this.textViewMrp = textViewMrp;
    this.textViewMrpLabel = textViewMrpLabel;
    this.textViewPrice = textViewPrice;
    this.textViewPriceLabel = textViewPriceLabel;
    this.textViewReviewCount = textViewReviewCount;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
