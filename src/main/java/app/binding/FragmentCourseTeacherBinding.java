/*
 * Holds typed references to the views of the course teacher screen: the photo, name, position and
 * description, plus labelled email and qualification texts. A subclass finds each view in the
 * inflated layout and hands it to the protected constructor, which keeps it in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for R.layout.fragment_course_teacher: the views its screens read.
 */
public abstract class FragmentCourseTeacherBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatTextView emailText;

  /**
   * The header is its own nested binding, so its views are read through that object and not from
   * this class.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatTextView qualificationLabel;

  @NonNull
  public final AppCompatTextView qualificationText;

  /**
   * Parameters follow alphabetical field order, and several neighbouring ones share the type
   * AppCompatTextView, so a swapped argument still compiles; callers must keep the order exactly
   * as shown.
   */
  protected FragmentCourseTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, AppCompatTextView descriptionText,
      AppCompatTextView emailLabel, AppCompatTextView emailText, LayoutHeaderBinding header,
      AppCompatTextView nameText, AppCompatImageView photoImage, AppCompatTextView positionText,
      AppCompatTextView qualificationLabel, AppCompatTextView qualificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
    this.header = header;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.positionText = positionText;
    this.qualificationLabel = qualificationLabel;
    this.qualificationText = qualificationText;
  }
}
