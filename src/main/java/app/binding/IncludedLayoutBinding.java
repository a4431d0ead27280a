/*
 * Wraps the included toolbar layout. bind looks up the back button, the header text and the
 * toolbar under the given root and returns them, with the root, in one immutable object. The
 * getters hand the same views back through the AppToolbarBinding interface.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

/**
 * View binding of the toolbar include, R.layout.app_toolbar: a toolbar with a back button and a
 * header text.
 */
public final class IncludedLayoutBinding implements AppToolbarBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final Toolbar toolbar;

  public IncludedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatTextView textViewHeaderText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.textViewHeaderText = textViewHeaderText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  @NonNull
  public AppCompatImageView getButtonBack() {
    return buttonBack;
  }

  @Override
  @NonNull
  public AppCompatTextView getTextViewHeaderText() {
    return textViewHeaderText;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first
    // missing view; the views are checked in the order back button, header text, toolbar.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.textViewHeaderText;
      AppCompatTextView textViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // include's root is not a FrameLayout.
      return new IncludedLayoutBinding((FrameLayout) rootView, buttonBack, textViewHeaderText,
          toolbar);
    }
    // getResourceName turns the id into its full name, such as a package prefix followed by
    // id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
