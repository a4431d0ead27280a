/*
 * Abstract data-binding base for the download_list layout. It holds typed references to the
 * layout's empty-state include, constraint layout, recycler and swipe-refresh views. Its static
 * factories either inflate that layout or bind a view that is already inflated. The shorter bind
 * and inflate overloads supply DataBindingUtil's default component and delegate to the overloads
 * that take a component, which pass R.layout.download_list to ViewDataBinding and cast the result
 * to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.R;

public abstract class DownloadListBinding extends ViewDataBinding {

  // view
  @NonNull
  public final LayoutNoDataBinding layoutNoData;
  @NonNull
  public final ConstraintLayout mainConstraintLayout;
  @NonNull
  public final RecyclerView recyclerDownloadSubCategory;
  @NonNull
  public final SwipeRefreshLayout swipeDownload;

  /**
   * A subclass that has already mapped the layout sets the views here once; localFieldCount goes
   * to ViewDataBinding to size its tracking of observable fields.
   */
  public DownloadListBinding(Object bindingComponent, View root, int localFieldCount,
      LayoutNoDataBinding layoutNoData, ConstraintLayout mainConstraintLayout,
      RecyclerView recyclerDownloadSubCategory, SwipeRefreshLayout swipeDownload) {
    super(bindingComponent, root, localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.recyclerDownloadSubCategory = recyclerDownloadSubCategory;
    this.swipeDownload = swipeDownload;
  }

  public static DownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the concrete subclass from the layout id, so the result is cast back
    // to this abstract type.
    return (DownloadListBinding) ViewDataBinding.bind(component, view, R.layout.download_list);
  }

  @NonNull
  public static DownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DownloadListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.download_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null parent and attachToRoot false, the caller must add getRoot()
    // to a view tree itself.
    return (DownloadListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.download_list, null, false, component);
  }
}
