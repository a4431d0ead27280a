/*
 * Holds the syllabus list screen's views, which a subclass hands to the protected constructor
 * once; they stay final fields from then on. Two of them, toolbarLayout and noDataLayout, are
 * bindings of included layouts, not views.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the given RecyclerRefreshBinding, the mapper's binding for
 * R.layout.fragment_all_syllabus: its views, in the order that class passes them.
 */
public abstract class BaseBindingV4 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EmptyStateBinding noDataLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressBarMore are both ProgressBar arguments; the constructor tells them
   * apart only by position, so swapping them at a call site would still compile.
   */
  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  /**
   * Parameter order differs from field order: the toolbar and empty-state bindings come first,
   * then the layout, the two progress bars, the list, the refresh view and the message text.
   */
  protected BaseBindingV4(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding toolbarLayout, EmptyStateBinding noDataLayout,
      ConstraintLayout contentLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.noDataLayout = noDataLayout;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewMessage = textViewMessage;
  }
}
