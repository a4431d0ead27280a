/*
 * Looks up the terms-of-use and privacy texts under an included legal-links root and returns them,
 * with the root, as one immutable binding that only bind can build.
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
 * View binding of the legal-links include (layout_legal_links): the terms-of-use and privacy-policy
 * links under the registration form.
 */
public final class LayoutLegalLinksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView termsOfUse;

  @NonNull
  public final AppCompatTextView privacy;

  /**
   * Private: bind is the only caller, and it passes views only after both null checks pass.
   */
  private LayoutLegalLinksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView termsOfUse, @NonNull AppCompatTextView privacy) {
    this.rootView = rootView;
    this.termsOfUse = termsOfUse;
    this.privacy = privacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLegalLinksBinding bind(@NonNull View rootView) {
    int id;
    // Terms of use is checked before privacy. id holds the id being looked up, so after a break
    // the exception below names the first view that is missing.
    missingId: {
      id = R.id.termsOfUse;
      AppCompatTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // Throws ClassCastException if the include's root is not a LinearLayout.
      return new LayoutLegalLinksBinding((LinearLayout) rootView, termsOfUse, privacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
