/*
 * Finds the header's single text view under a given root and keeps both in an immutable holder;
 * bind is the only way in, since the constructor is private.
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
 * View binding of the toppers' header include (layout_topper_header).
 */
public final class LayoutTopperHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewHeader;

  private LayoutTopperHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewHeader) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopperHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still names the missing view, so
    // the exception below can report its resource name.
    missingId: {
      id = R.id.textViewHeader;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutTopperHeaderBinding((LinearLayout) rootView, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
