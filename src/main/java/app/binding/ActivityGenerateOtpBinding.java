package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_generate_otpactivity that the screens read;
 * ActivityGenerateOtpactivityBinding is the binding the mapper builds.
 */
public abstract class ActivityGenerateOtpBinding extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  protected ActivityGenerateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding commonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
  }
}
