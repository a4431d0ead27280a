package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_test_list that the screens read; ActivityTestListBinding is the
 * binding the mapper builds.
 */
public abstract class TestListBinding extends ViewDataBinding {
  protected TestListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
