/*
 * Adds no fields or behaviour of its own: it extends ReviewFragmentBinding and only forwards its
 * constructor arguments. The review summary layout's binding therefore exposes exactly the views
 * ReviewFragmentBinding declares, under a second type name.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * The given ReviewFragmentBinding (AppResources.Layout.fragment_review) under the name the given
 * ReviewSummaryBindingImpl, the mapper's binding for R.layout.fragment_course_review, extends.
 */
public abstract class ReviewSummaryBinding extends ReviewFragmentBinding {

  /**
   * The nineteen view arguments must follow the super constructor's order. Six are
   * AppCompatTextView, three AppCompatSeekBar, two ProgressBar and two ConstraintLayout, so
   * swapping two of a type still compiles but wires each field to the other view.
   */
  protected ReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bad, MaterialButton buttonAddReview, AppCompatTextView excellent,
      AppCompatTextView good, ConstraintLayout layout, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RatingBar ratingBar, RecyclerView recyclerViewReview, AppCompatTextView reviewLabel,
      AppCompatTextView reviewPoint, AppCompatSeekBar sliderBad, AppCompatSeekBar sliderExcellent,
      AppCompatSeekBar sliderGood, SwipeRefreshLayout swipeReviewList,
      AppCompatTextView textViewMessage, View viewReview) {
    // Arguments pass through unchanged and in the order received, which is alphabetical by view
    // name; layoutNoData is an include's binding rather than a View.
    super(_bindingComponent, _root, _localFieldCount, bad, buttonAddReview, excellent, good, layout,
      layoutNoData, mainConstraintLayout, progressBar, progressBarMore, ratingBar,
      recyclerViewReview, reviewLabel, reviewPoint, sliderBad, sliderExcellent, sliderGood,
      swipeReviewList, textViewMessage, viewReview);
  }
}
