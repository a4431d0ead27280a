/*
 * Gives typed access to a feature item card: the root CardView, an image, an inner
 * ConstraintLayout and a name text view. inflate builds the views and hands the root to bind. bind
 * looks up the three child views in a fixed order and throws on the first one that is absent, so
 * the layout must contain all three ids.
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

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final CardView constraintMain;

  @NonNull
  public final AppCompatImageView imageFeature;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvFeatureName;

  public FeatureItemBinding(@NonNull CardView rootView, @NonNull CardView constraintMain,
      @NonNull AppCompatImageView imageFeature, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvFeatureName) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.imageFeature = imageFeature;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(com.zendeno.coreapp.AppResources.Layout.featureItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    CardView constraintMain = (CardView) rootView;

    // id is updated before each lookup, so after a break it names the missing view. The order is
    // image, then layout, then name, so if both the image and the name are missing, the image id
    // is reported.
    int id;
    missingId: {
      id = com.zendeno.coreapp.AppResources.Id.imageFeature;
      AppCompatImageView imageFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageFeature == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.Id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = com.zendeno.coreapp.AppResources.Id.tvFeatureName;
      AppCompatTextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      return new FeatureItemBinding((CardView) rootView, constraintMain, imageFeature,
          mainConstraintLayout, tvFeatureName);
    }
    // Reached only through a break; the message uses the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
