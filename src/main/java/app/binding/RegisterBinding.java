package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_register that the screens read; ActivityRegisterBinding is the binding
 * the mapper builds.
 */
public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding commonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
  }
}
