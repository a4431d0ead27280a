package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_pdf that the screens read; ActivityPdfBinding is the binding the
 * mapper builds.
 */
public abstract class PdfBinding extends ViewDataBinding {
  protected PdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
