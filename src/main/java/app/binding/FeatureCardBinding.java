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

import com.zendeno.coreapp.AppResources;

/**
 * A view binding class for the feature card layout.
 *
 * Use the {@code inflate} methods to create new instances and {@code getRoot} method to get a reference to the root view defined in the layout file.
 */
public final class FeatureCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardViewFeature;

  @NonNull
  public final AppCompatImageView imageFeature;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AppCompatTextView tvFeatureName;

  public FeatureCardBinding(@NonNull CardView rootView, @NonNull CardView cardViewFeature,
      @NonNull AppCompatImageView imageFeature, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull AppCompatTextView tvFeatureName) {
    this.rootView = rootView;
    this.cardViewFeature = cardViewFeature;
    this.imageFeature = imageFeature;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the views included in the layout without a parent view.
   *
   **/
  @NonNull
  public static FeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views included in the layout with the specified parent. After inflation, {@code attachToParent}
   * determines whether the inflated view is added to the parent or not.
   *
   **/
  @NonNull
  public static FeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.feature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views included in the specified inflated layout and returns a new instance of {@link FeatureCardBinding}.
   * Throws a {@link NullPointerException} naming the first required view that is missing.
   */
  @NonNull
  public static FeatureCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // The card field is the root view itself, not a child, so it can never be missing. The cast
      // throws ClassCastException before any lookup if the root is not a CardView.
      CardView cardViewFeature = (CardView) rootView;

      // Lookups search only below rootView and run in this order. The first missing view ends the
      // block, so later ones are not checked.
      id = AppResources.Id.imageFeature;
      AppCompatImageView imageFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageFeature == null) {
        break missingId;
      }

      id = AppResources.Id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tvFeatureName;
      AppCompatTextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      return new FeatureCardBinding((CardView) rootView, cardViewFeature, imageFeature,
          mainConstraintLayout, tvFeatureName);
    }
    // getResourceName turns the id into a readable name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
