package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The no-data include (R.layout.layout_no_data) under its second name. Bindings pass it both ways
 * between this name and EmptyStateBinding, which is the one class that holds its views; the
 * screens name its animation and its message in several ways, each getter returns the same view.
 */
public interface LayoutNoDataBinding extends ViewBinding {
  @NonNull
  LottieAnimationView getAnimationView();

  @NonNull
  LottieAnimationView getAnimationNoData();

  @NonNull
  AppCompatTextView getTextViewMessage();

  @NonNull
  AppCompatTextView getTvMessage();

  @NonNull
  AppCompatTextView getTextView();

  @NonNull
  AppCompatTextView getTextNoData();

  @NonNull
  LottieAnimationView getEmptyAnimation();

  @NonNull
  AppCompatTextView getEmptyText();

  @NonNull
  AppCompatTextView getTextMessage();

  @NonNull
  AppCompatTextView getTextViewEmptyMessage();

  @NonNull
  static EmptyStateBinding bind(@NonNull View rootView) {
    return EmptyStateBinding.bind(rootView);
  }
}
