/*
 * Declares the data-binding holder for the test_list2 layout. It exposes a no-data sub-binding,
 * two progress bars, a RecyclerView and three text views under a ConstraintLayout. The constructor
 * stores the views it is given after the superclass takes the component, root and local field
 * count. Every inflate and bind overload ends in a ViewDataBinding call keyed by the test_list2
 * layout id. When no component is given, DataBindingUtil.getDefaultComponent() fills it in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.AppResources;
import com.google.android.material.textview.MaterialTextView;

public abstract class TestListBinding2 extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A separate field from progressBar, so the two bars can be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerTest;

  @NonNull
  public final MaterialTextView textFreeTest;

  @NonNull
  public final MaterialTextView textTotalTest;

  @NonNull
  public final AppCompatTextView textViewMessage;

  /**
   * The two progress bars share a type, as do the two MaterialTextView arguments. Swapping either
   * pair still compiles but binds the wrong view to each field.
   */
  public TestListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      ProgressBar progressBar, ProgressBar progressBarMore, RecyclerView recyclerTest,
      MaterialTextView textFreeTest, MaterialTextView textTotalTest,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerTest = recyclerTest;
    this.textFreeTest = textFreeTest;
    this.textTotalTest = textTotalTest;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static TestListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<TestListBinding2>inflateInternal(inflater, AppResources.Layout.test_list2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachment off returns a detached view.
    return ViewDataBinding.<TestListBinding2>inflateInternal(inflater, AppResources.Layout.test_list2, null, false, component);
  }

  public static TestListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts because the superclass bind is typed as ViewDataBinding.
    return (TestListBinding2)bind(component, view, AppResources.Layout.test_list2);
  }
}
