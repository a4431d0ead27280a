/*
 * Holds the course review form's views, set once by a subclass through the constructor and exposed
 * as final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Base of {@link RatingFormBinding}, the course review form of R.layout.add_course_review: a toolbar,
 * a rating, a review text and cancel and submit buttons.
 */
public abstract class BaseBindingV3 extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View. Its own views are reached through its
   * fields.
   */
  @NonNull
  public final IncludedLayoutBinding addReviewToolbar;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * A separate ConstraintLayout argument from reviewLayout; only their positions in the
   * constructor keep the two apart.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The RatingBar of the com.whinc widget library, not android.widget.RatingBar, so its API is
   * that library's.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout reviewLayout;

  /**
   * TextInputEditText carries the typed text, while the TextInputLayout in textLayoutQuery is the
   * Material wrapper that can show a hint or error.
   */
  @NonNull
  public final TextInputEditText textInputQuery;

  @NonNull
  public final TextInputLayout textLayoutQuery;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * The constructor is public, but the class is abstract, so it is reached only through a
   * subclass's super call; its parameter order puts rootLayout before ratingBar, so callers must
   * follow this list, not alphabetical order.
   */
  public BaseBindingV3(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding addReviewToolbar, MaterialButton buttonCancel,
      MaterialButton buttonSubmit, LottieAnimationView lottieAnimation, ConstraintLayout rootLayout,
      RatingBar ratingBar, ConstraintLayout reviewLayout, TextInputEditText textInputQuery,
      TextInputLayout textLayoutQuery, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewToolbar = addReviewToolbar;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.lottieAnimation = lottieAnimation;
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.reviewLayout = reviewLayout;
    this.textInputQuery = textInputQuery;
    this.textLayoutQuery = textLayoutQuery;
    this.tvDescription = tvDescription;
  }
}
