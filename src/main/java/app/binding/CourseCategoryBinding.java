/*
 * Turns the course category card layout into a typed object that holds the card root, its image, a
 * constraint layout and two text views. Both inflate overloads build the tree without attaching
 * it, add it to the parent only when asked, and then pass the root to bind. bind finds each child
 * by id inside the root and throws as soon as one is absent, so a returned binding has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.card.MaterialCardView;

public final class CourseCategoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind casts the root once for each of the two fields.
   */
  @NonNull
  public final MaterialCardView cardViewCategory;

  @NonNull
  public final AppCompatImageView imageCourseCategory;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView textCourse;

  @NonNull
  public final AppCompatTextView textCourseCategoryDescription;

  public CourseCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewCategory, @NonNull AppCompatImageView imageCourseCategory,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull AppCompatTextView textCourse,
      @NonNull AppCompatTextView textCourseCategoryDescription) {
    this.rootView = rootView;
    this.cardViewCategory = cardViewCategory;
    this.imageCourseCategory = imageCourseCategory;
    this.mainConstraintLayout = mainConstraintLayout;
    this.textCourse = textCourse;
    this.textCourseCategoryDescription = textCourseCategoryDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent's layout params
    // without adding the view. The add happens below, and only when asked. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The card is the root itself rather than a child, so it needs no lookup. A root of any
      // other type throws ClassCastException here.
      MaterialCardView cardViewCategory = (MaterialCardView) rootView;

      id = AppResources.Id.ivCourseCategory;
      AppCompatImageView imageCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCourseCategory == null) {
        break missingId;
      }

      id = AppResources.Id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tvCourse;
      AppCompatTextView textCourse = ViewBindings.findChildViewById(rootView, id);
      if (textCourse == null) {
        break missingId;
      }

      id = AppResources.Id.tvCourseCategoryDescription;
      AppCompatTextView textCourseCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCourseCategoryDescription == null) {
        break missingId;
      }

      return new CourseCategoryBinding((MaterialCardView) rootView, cardViewCategory,
          imageCourseCategory, mainConstraintLayout, textCourse, textCourseCategoryDescription);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout that lacks
    // tvCourse yields a message ending in the resource name of tvCourse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
