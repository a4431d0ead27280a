/*
 * Holds typed references to the views of the add_review layout, so callers reach them as fields
 * instead of looking each one up by id. The class is abstract, and instances come only from the
 * static inflate and bind methods, which pass R.layout.add_review to ViewDataBinding. The short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take a component explicitly. As a result, every path ends in either inflateInternal or
 * ViewDataBinding's bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.whinc.widget.ratingbar.RatingBar;

public abstract class AddReviewBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, so the toolbar's children are
   * reached through its own fields.
   */
  @NonNull
  public final IncludedLayoutBinding addReviewToolbar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout addReviewLayout;

  /**
   * The Added-suffixed fields (this one, lottieAnimationAdded and ratingBarAdded) are set from
   * their own constructor arguments, separate from addReviewLayout, lottieAnimation and ratingBar.
   */
  @NonNull
  public final ConstraintLayout addedReviewLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationAdded;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarAdded;

  @NonNull
  public final TextInputEditText queryInput;

  @NonNull
  public final TextInputLayout queryInputLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Parameters are positional and several share a type (three ConstraintLayouts, two
   * LottieAnimationViews, two RatingBars, two MaterialButtons), so swapping two still compiles but
   * wires the wrong views. Several parameter names, such as textAreaInputQuery and tvDescription,
   * differ from the fields they fill.
   */
  public AddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding addReviewToolbar, MaterialButton buttonCancel,
      MaterialButton buttonReviewSubmit, ConstraintLayout layoutAddReview,
      ConstraintLayout layoutAddedReviewResponse, LottieAnimationView lottieAnimation,
      LottieAnimationView lottieAnimationAdded, ConstraintLayout mainConstraintLayout,
      RatingBar ratingBar, RatingBar ratingBarAdded, TextInputEditText textAreaInputQuery,
      TextInputLayout textAreaLayoutQuery, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewToolbar = addReviewToolbar;
    this.cancelButton = buttonCancel;
    this.submitButton = buttonReviewSubmit;
    this.addReviewLayout = layoutAddReview;
    this.addedReviewLayout = layoutAddedReviewResponse;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationAdded = lottieAnimationAdded;
    this.mainConstraintLayout = mainConstraintLayout;
    this.ratingBar = ratingBar;
    this.ratingBarAdded = ratingBarAdded;
    this.queryInput = textAreaInputQuery;
    this.queryInputLayout = textAreaLayoutQuery;
    this.descriptionText = tvDescription;
  }

  @NonNull
  public static AddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if given, only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<AddReviewBinding>inflateInternal(inflater, R.layout.add_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddReviewBinding>inflateInternal(inflater, R.layout.add_review, null, false, component);
  }

  public static AddReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so view should be the root of a
    // tree inflated from add_review.
    return (AddReviewBinding)bind(component, view, R.layout.add_review);
  }
}
