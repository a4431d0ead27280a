/*
 * Declares a data-binding class for the coordinator layout resource, exposing a single
 * CoordinatorLayout field named container. Every static bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  /**
   * _localFieldCount tells the superclass how many observable slots to reserve. container is
   * stored as given and is not null-checked.
   */
  public CoordinatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static CoordinatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoordinatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoordinatorLayoutBinding) ViewDataBinding.<CoordinatorLayoutBinding>bind(component, view, com.zendeno.coreapp.AppResources.Layout.coordinatorLayout);
  }

  @NonNull
  public static CoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and its binding created in one step. When root is given, it supplies
    // layout params to the inflated view even if attachToRoot is false.
    return ViewDataBinding.<CoordinatorLayoutBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layout.coordinatorLayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<CoordinatorLayoutBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layout.coordinatorLayout, null, false, component);
  }
}
