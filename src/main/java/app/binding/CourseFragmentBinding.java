/*
 * Holds the views of the free and paid course list screen, passed once by a subclass through the
 * protected constructor. commonToolbar and emptyState are bindings of included layouts, so their
 * own views are reached through those bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the binding for R.layout.fragment_free_paid_all_course: the views its screens read.
 */
public abstract class CourseFragmentBinding extends ViewDataBinding {

  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * progressBar and progressBarMore share the ProgressBar type; only their positions in the
   * constructor keep them apart.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters are in alphabetical order, the same order as the fields, and each is stored under
   * its own name.
   */
  protected CourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding commonToolbar, LinearLayout contentLayout, EmptyStateBinding emptyState,
      ProgressBar progressBar, ProgressBar progressBarMore, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
  }
}
