package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;

/**
 * View binding of R.layout.layout_no_data, the empty state that lists include as layoutNoData.
 * Callers reach its one animation as animationView or animationNoData and its one message as
 * textView or textNoData.
 */
public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationNoData;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textNoData;

  public LayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationNoData = animationView;
    this.textView = textView;
    this.textNoData = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    LottieAnimationView animationView = IncludedLayoutBinding.requireView(rootView, R.id.animationView);
    AppCompatTextView textView = IncludedLayoutBinding.requireView(rootView, R.id.textView);
    return new LayoutNoDataBinding((LinearLayout) rootView, animationView, textView);
  }
}
