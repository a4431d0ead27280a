/*
 * Wraps a header include's root LinearLayout and its one title text; bind looks the text up and
 * fails at once if it is missing.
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
 * View binding of the section header include, R.layout.layout_header: one title text.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public, so callers that already hold the views can build one without the lookup in bind.
   */
  public LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.titleText;
    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
    // A missing title gives a NullPointerException naming the id's full resource name, rather than
    // a null field.
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutHeaderBinding((LinearLayout) rootView, titleText);
  }
}
