/*
 * Keeps sixteen views of the test and assignment list screen as final, non-null-annotated fields,
 * each set once by the constructor; unlike the bundle base, no view is stored under a second name.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the binding for R.layout.fragment_test_and_assignment_list: the views its screens read.
 */
public abstract class FragmentTestAndAssignmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout backgroundView;

  /**
   * bottomBar is a MaterialButton like buttonBuyNow, but it comes in as a distinct parameter, so
   * the two fields can hold different views.
   */
  @NonNull
  public final MaterialButton bottomBar;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonBuyNow;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivAssignment;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatTextView purchaseLabel;

  @NonNull
  public final AppCompatTextView subCategoryText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView testImage;

  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView typeTitleText;

  /**
   * viewPager and tabLayout are stored as separate fields; linking tabs to pages is left to the
   * code that reads them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in alphabetical field order, and each is stored unchanged in the field of
   * the same name. Callers must keep exactly this order because several parameters share a type,
   * such as the four AppCompatImageView views, so a swap still compiles but fills the wrong field.
   */
  protected FragmentTestAndAssignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout backgroundView,
      MaterialButton bottomBar, AppCompatImageView buttonBack, MaterialButton buttonBuyNow,
      CoordinatorLayout containerLayout, AppCompatImageView ivAssignment,
      AppCompatImageView ivLanguage, AppCompatTextView purchaseLabel,
      AppCompatTextView subCategoryText, TabLayout tabLayout, AppCompatImageView testImage,
      AppCompatTextView textViewHeaderText, Toolbar toolbar, AppCompatTextView typeTitleText,
      ViewPager2 viewPager) {
    // Passes _localFieldCount to ViewDataBinding, which sizes its tracking of observable fields by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.bottomBar = bottomBar;
    this.buttonBack = buttonBack;
    this.buttonBuyNow = buttonBuyNow;
    this.containerLayout = containerLayout;
    this.ivAssignment = ivAssignment;
    this.ivLanguage = ivLanguage;
    this.purchaseLabel = purchaseLabel;
    this.subCategoryText = subCategoryText;
    this.tabLayout = tabLayout;
    this.testImage = testImage;
    this.textViewHeaderText = textViewHeaderText;
    this.toolbar = toolbar;
    this.typeTitleText = typeTitleText;
    this.viewPager = viewPager;
  }
}
