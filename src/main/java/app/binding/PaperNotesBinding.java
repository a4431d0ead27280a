package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_paper_notes that the screens read; ActivityPaperNotesBinding is the
 * binding the mapper builds.
 */
public abstract class PaperNotesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  protected PaperNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }
}
