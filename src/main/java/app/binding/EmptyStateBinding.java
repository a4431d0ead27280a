/*
 * Holds a no-data layout's three views: a ConstraintLayout root, a Lottie animation and a message
 * text. Many interface accessors hand these out under different names, and each returns one of
 * those objects. bind is the entry point: it looks up each child by id under the given root, then
 * either builds the binding or throws, naming the first view it could not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;

/**
 * View binding of the no-data include, R.layout.layout_no_data: an animation over a message.
 * lottieAnimation is the same view as animationView.
 */
public final class EmptyStateBinding implements LayoutNoDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Takes the animation once and stores it in two fields, so the two names can never point at
   * different views.
   */
  public EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.lottieAnimation = animationView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each animation accessor from here down returns animationView, and each text accessor returns
   * messageText, so callers may use any of the names interchangeably.
   */
  @Override
  @NonNull
  public LottieAnimationView getAnimationView() {
    return animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getAnimationNoData() {
    return animationView;
  }

  @Override
  @NonNull
  public AppCompatTextView getTextViewMessage() {
    return messageText;
  }

  @Override
  @NonNull
  public AppCompatTextView getTvMessage() {
    return messageText;
  }

  @Override
  @NonNull
  public AppCompatTextView getTextView() {
    return messageText;
  }

  @Override
  @NonNull
  public AppCompatTextView getTextNoData() {
    return messageText;
  }

  @Override
  @NonNull
  public LottieAnimationView getEmptyAnimation() {
    return animationView;
  }

  @Override
  @NonNull
  public AppCompatTextView getEmptyText() {
    return messageText;
  }

  @Override
  @NonNull
  public AppCompatTextView getTextMessage() {
    return messageText;
  }

  @Override
  @NonNull
  public AppCompatTextView getTextViewEmptyMessage() {
    return messageText;
  }

  /**
   * Looks up the animation first and the text second, both by id under rootView. The root is then
   * cast to ConstraintLayout, so a root of another type fails with ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the lookup that just failed; for example, a
    // missing message view exits here with id set to R.id.messageText.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new EmptyStateBinding((ConstraintLayout) rootView, animationView, messageText);
    }
    // Turns the failed id into its full resource name, so the exception names the exact view that
    // is missing and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
