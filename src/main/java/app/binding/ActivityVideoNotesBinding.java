package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_video_notes that the screens read; ActivityVideoNotesBinding2 is the
 * binding the mapper builds.
 */
public abstract class ActivityVideoNotesBinding extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  protected ActivityVideoNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding commonToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
  }
}
