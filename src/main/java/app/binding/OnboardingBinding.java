/*
 * Abstract data-binding base that carries four views of the onboarding fragment layout as final
 * fields: an image, the root ConstraintLayout and two text views. A subclass sets them once
 * through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_on_boarding that OnBoardingFragment reads. FragmentOnBoardingBinding
 * is the class DataBinderMapperImpl builds for the layout.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewIntro;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textViewHeading;

  @NonNull
  public final AppCompatTextView textViewIntro;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view is stored as passed, with
   * no check, so a null argument yields a null field.
   */
  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewIntro, ConstraintLayout layoutRoot,
      AppCompatTextView textViewHeading, AppCompatTextView textViewIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIntro = imageViewIntro;
    this.layoutRoot = layoutRoot;
    this.textViewHeading = textViewHeading;
    this.textViewIntro = textViewIntro;
  }
}
