/*
 * Looks up the no-data animation and message under a given root and keeps them together with the
 * root; bind is the only entry point. The views are checked in order, animation first, and the
 * first missing one ends the search with an exception.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;

/**
 * View binding of the toppers' no-data include (layout_topper_no_data): an animation over a
 * message.
 */
public final class LayoutTopperNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView textViewNoData;

  private LayoutTopperNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView textViewNoData) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.textViewNoData = textViewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopperNoDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, it still names
    // the view that was absent.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      AppCompatTextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutTopperNoDataBinding((LinearLayout) rootView, animationView, textViewNoData);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
