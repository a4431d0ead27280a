/*
 * Looks up an animation, a buy button and a message text under the include's root and holds them
 * as public fields. bind checks each id in turn and throws, naming the first id it cannot find.
 * The constructor fills every message field from the one view it is given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * View binding of the buy-the-package include, R.layout.layout_package_data, that lists of paid
 * content show in place of their items: an animation, a message and a buy button. The screens name
 * its message messageText, textMessage or tvMessage; all three are the same view.
 */
public final class LayoutPackageDataBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Public and without lookups, so a caller holding the views can build one directly; the message
   * is passed once because the constructor fills all three message fields from it.
   */
  public LayoutPackageDataBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton buttonBuyNow,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonBuyNow = buttonBuyNow;
    this.messageText = messageText;
    // Both aliases point at the same object as messageText, so a change made through one name,
    // such as setText, shows through the others.
    this.textMessage = messageText;
    this.tvMessage = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageDataBinding bind(@NonNull View rootView) {
    int id;
    // The order is animation, buy button, message. id always holds the id being tried, so the
    // exception below names the first missing view.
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

      return new LayoutPackageDataBinding((LinearLayout) rootView, animationView, buttonBuyNow,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
