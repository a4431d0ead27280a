package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * View binding of the include R.layout.layout_package_data, shown when the content is not in the
 * user's package: an animation, a message and a buy button. textMessage and tvMessage are the
 * same view as messageText.
 */
public final class LayoutPackageDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton buttonBuyNow;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LayoutPackageDataBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull MaterialButton buttonBuyNow, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonBuyNow = buttonBuyNow;
    this.messageText = messageText;
    this.textMessage = messageText;
    this.tvMessage = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      MaterialButton buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutPackageDataBinding((ConstraintLayout) rootView, animationView, buttonBuyNow, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
