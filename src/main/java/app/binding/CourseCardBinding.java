/*
 * Gives typed access to the course_card layout: a CardView root plus three child views found by
 * id. inflate builds the tree and then always goes through bind. Both paths therefore check that
 * every required child exists before a binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

public final class CourseCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatTextView courseTitle;

  @NonNull
  public final AppCompatImageView imageTestSeries;

  public CourseCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull AppCompatTextView courseTitle,
      @NonNull AppCompatImageView imageTestSeries) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.courseTitle = courseTitle;
    this.imageTestSeries = imageTestSeries;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflate with true would return parent rather than the card,
    // and bind must get the card. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    // Lookups run in order constraintMain, courseTitle, image_test_series. Breaking out at the
    // first null skips the rest, so the error names only the first missing view, even if later
    // ones are missing too.
    missingId: {
      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.image_test_series;
      AppCompatImageView imageTestSeries = ViewBindings.findChildViewById(rootView, id);
      if (imageTestSeries == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new CourseCardBinding((CardView) rootView, constraintMain, courseTitle,
          imageTestSeries);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
