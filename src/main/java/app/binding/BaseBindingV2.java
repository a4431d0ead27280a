/*
 * Stores the payment progress screen's views, passed once by a subclass through the protected
 * constructor. The constructor takes six views but fills seven fields, because one argument fills
 * two of them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of R.layout.activity_razor_pay (the payment progress screen); LottieLoadingBinding is the
 * binding the mapper builds. The root is backgroundView to the screen and rootLayout to
 * LottieLoadingBinding: one view under both names.
 */
public abstract class BaseBindingV2 extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final IncludedLayoutBinding paymentToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Has no constructor argument of its own; it gets the backgroundView argument, so both fields
   * always hold the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView textViewStatus;

  /**
   * Parameters are alphabetical; the two AppCompatTextView arguments, textViewMessage and
   * textViewStatus, share a type and are kept apart only by position.
   */
  protected BaseBindingV2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout backgroundView,
      IncludedLayoutBinding paymentToolbar, ProgressBar progressBar,
      AppCompatTextView textViewMessage, AppCompatTextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.backgroundView = backgroundView;
    // Assigning the same argument keeps rootLayout and backgroundView identical; giving rootLayout
    // another source would make the two names refer to different views.
    this.rootLayout = backgroundView;
    this.paymentToolbar = paymentToolbar;
    this.progressBar = progressBar;
    this.textViewMessage = textViewMessage;
    this.textViewStatus = textViewStatus;
  }
}
