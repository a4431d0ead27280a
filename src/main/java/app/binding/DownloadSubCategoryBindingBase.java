/*
 * Abstract data-binding base that holds a download sub-category screen's views as public final
 * fields: a list, a swipe-to-refresh wrapper, a root constraint layout, and the bindings of two
 * included layouts for a toolbar and an empty state. A subclass hands all of them to the protected
 * constructor, which first passes the binding component, root and observed-field count to
 * ViewDataBinding and then stores each view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the given DownloadSubCategoryBindingImpl, the mapper's binding for
 * R.layout.fragment_free_pdf_course_subject: its views, in the order that class passes them.
 */
public abstract class DownloadSubCategoryBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView downloadRecyclerView;

  @NonNull
  public final IncludedLayoutBinding downloadToolbar;

  @NonNull
  public final EmptyStateBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observable-field
   * listeners from it, so it must equal the number of observable fields the subclass tracks.
   */
  protected DownloadSubCategoryBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView downloadRecyclerView,
      IncludedLayoutBinding downloadToolbar, EmptyStateBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecyclerView = downloadRecyclerView;
    this.downloadToolbar = downloadToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
