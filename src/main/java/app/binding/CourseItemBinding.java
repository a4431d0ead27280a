/*
 * Holds direct references to the views of a course item whose root is a MaterialCardView
 * containing one MaterialTextView. inflate creates the view tree and hands it to bind. bind checks
 * that the text view exists and throws with the missing id's resource name if it does not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView tvCourse;

  /**
   * rootView and cardView refer to the same card, because bind passes the root for both.
   */
  public CourseItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView tvCourse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params, and attaching is
    // done separately. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.Layout.courseItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // A root that is not a MaterialCardView fails here with ClassCastException before any lookup
    // runs.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    // The labeled block lets a failed lookup break out while id still holds the id that was not
    // found, giving one shared throw site.
    missingId: {
      id = com.zendeno.coreapp.AppResources.Id.tvCourse;
      MaterialTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      return new CourseItemBinding((MaterialCardView) rootView, cardView, tvCourse);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
