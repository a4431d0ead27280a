/*
 * Finds the privacy-policy and terms-of-use texts under an included footer's root and returns
 * them, with the root, in one immutable binding; bind is the only way to build one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendeno.coreapp.R;

/**
 * View binding of the include R.layout.layout_footer: the privacy-policy and terms-of-use links.
 */
public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView termsOfUse;

  /**
   * Private, so each instance comes from bind with both texts already found.
   */
  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView privacyPolicy, @NonNull AppCompatTextView termsOfUse) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    int id;
    // Both ids are checked in order, privacy policy first. id keeps the id being looked up, so
    // after a break the exception below names the missing view.
    missingId: {
      id = R.id.privacyPolicy;
      AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      AppCompatTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the footer's root is not a LinearLayout.
      return new LayoutFooterBinding((LinearLayout) rootView, privacyPolicy, termsOfUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
