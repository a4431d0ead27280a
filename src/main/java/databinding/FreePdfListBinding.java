package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import app.binding.IncludedLayoutBinding;

/**
 * Views of R.layout.activity_free_pdf_list that the screens read; ActivityFreePdfListBinding is the
 * binding the mapper builds.
 */
public abstract class FreePdfListBinding extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  protected FreePdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding commonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
  }
}
