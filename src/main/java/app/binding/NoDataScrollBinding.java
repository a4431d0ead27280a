/*
 * Declares the view references for the layout R.layout.l0 and the static ways to obtain them. The
 * inflate overloads without a component pass the default from DataBindingUtil to the overloads
 * that take one. Those overloads inflate through inflateInternal, and the bind pair works the same
 * way for an existing view. A concrete subclass receives the cast views in the constructor and
 * stores them in these final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

/**
 * Abstract binding for layout R.layout.l0. Every inflate and bind path here uses that layout id.
 */
public abstract class NoDataScrollBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding noDataLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * track. The other arguments are stored as given.
   */
  public NoDataScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding noDataLayout, ConstraintLayout mainLayout,
      NestedScrollView nestedScrollView, ProgressBar progressBar,
      AppCompatTextView descriptionText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
  }

  @NonNull
  public static NoDataScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoDataScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach choice through unchanged. When attachToRoot is false, the
    // parent is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoDataScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for R.layout.l0. The cast holds only when that
    // binding is a NoDataScrollBinding.
    return (NoDataScrollBinding)ViewDataBinding.<NoDataScrollBinding>inflateInternal(inflater, R.layout.l0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoDataScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NoDataScrollBinding)ViewDataBinding.<NoDataScrollBinding>inflateInternal(inflater, R.layout.l0, null, false, component);
  }

  public static NoDataScrollBinding bind(@NonNull View view) {
    // Uses the default component and leaves the layout check to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout l0, or the returned binding will not be a
    // NoDataScrollBinding.
    return (NoDataScrollBinding)bind(component, view, R.layout.l0);
  }
}
