/*
 * Turns the topper rank layout, rooted at a ConstraintLayout, into a typed object. It holds a
 * button, an inner constraint layout, an image, a Lottie animation and two text views. The inflate
 * overloads build the tree without attaching it, add it to the parent only on request, and pass
 * the root to bind. bind finds each child by id inside the root and stops at the first absent one
 * with a NullPointerException, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.AppResources;
import com.google.android.material.button.MaterialButton;

public final class TopperRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonStart;

  /**
   * Filled from the view whose id is constraintMain, not from an id that matches the field name.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Filled from the view whose id is image.
   */
  @NonNull
  public final AppCompatImageView topperImage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView studentRank;

  @NonNull
  public final AppCompatTextView topperName;

  public TopperRankBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonStart,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatImageView topperImage,
      @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatTextView studentRank,
      @NonNull AppCompatTextView topperName) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.mainConstraintLayout = mainConstraintLayout;
    this.topperImage = topperImage;
    this.lottieAnimation = lottieAnimation;
    this.studentRank = studentRank;
    this.topperName = topperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopperRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while attachment is deferred. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.topper_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopperRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = AppResources.Id.buttonStart;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = AppResources.Id.constraintMain;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.Id.image;
      AppCompatImageView topperImage = ViewBindings.findChildViewById(rootView, id);
      if (topperImage == null) {
        break missingId;
      }

      id = AppResources.Id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = AppResources.Id.studentRank;
      AppCompatTextView studentRank = ViewBindings.findChildViewById(rootView, id);
      if (studentRank == null) {
        break missingId;
      }

      id = AppResources.Id.topperName;
      AppCompatTextView topperName = ViewBindings.findChildViewById(rootView, id);
      if (topperName == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TopperRankBinding((ConstraintLayout) rootView, buttonStart, mainConstraintLayout,
          topperImage, lottieAnimation, studentRank, topperName);
    }
    // id still holds the id that failed. For example, a layout that lacks studentRank produces a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
