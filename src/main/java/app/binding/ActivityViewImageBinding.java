package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_view_image that the screens read; ActivityViewImageBinding2 is the
 * binding the mapper builds.
 */
public abstract class ActivityViewImageBinding extends ViewDataBinding {
  protected ActivityViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
