package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the no-data include (layout_no_data): one animation and one message. The screens name
 * these two views under several names; every animation field below is the same view, and so is
 * every message field. EmptyStateBinding is the one concrete class.
 */
public abstract class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationNoData;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMessage;

  protected LayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationNoData = animationView;
    this.lottieAnimation = animationView;
    this.textViewMessage = textViewMessage;
    this.messageText = textViewMessage;
    this.textMessage = textViewMessage;
    this.textNoData = textViewMessage;
    this.textView = textViewMessage;
    this.tvMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    return EmptyStateBinding.bind(rootView);
  }
}
