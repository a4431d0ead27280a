/*
 * Abstract holder of the image preview's toolbar binding and image view as public final fields, so
 * screens read them through this type whichever subclass found them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for R.layout.fragment_preview_image: the views its screens read.
 */
public abstract class ImagePreviewBinding extends ViewDataBinding {

  @NonNull
  public final IncludedLayoutBinding imageTooBar;

  @NonNull
  public final ImageView imageViewPreview;

  /**
   * The subclass finds both views first and passes them in, because the final fields can be set
   * only here.
   */
  protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding imageTooBar, ImageView imageViewPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTooBar = imageTooBar;
    this.imageViewPreview = imageViewPreview;
  }
}
