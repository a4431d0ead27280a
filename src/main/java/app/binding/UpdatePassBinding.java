package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_update_pass that the screens read; ActivityUpdatePassBinding is the
 * binding the mapper builds.
 */
public abstract class UpdatePassBinding extends ViewDataBinding {
  protected UpdatePassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
