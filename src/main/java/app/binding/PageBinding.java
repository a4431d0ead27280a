/*
 * Declares the data-binding holder for the page layout, which exposes a frame layout and an image
 * view. The class is abstract, so its inflate and bind methods do not construct it. They pass the
 * page layout id to ViewDataBinding, which returns the matching binding instance. The overloads
 * that take no component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.AppResources;

public abstract class PageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView pageView;

  public PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView, ImageView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.pageView = pageView;
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, AppResources.Layout.page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, AppResources.Layout.page, null, false, component);
  }

  public static PageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is typed as ViewDataBinding, so its result is cast down to this class.
    return (PageBinding)bind(component, view, AppResources.Layout.page);
  }
}
