/*
 * Abstract data-binding base for the teacher fragment layout. It holds a RecyclerView, a
 * SwipeRefreshLayout and an included empty-state layout as final fields that a subclass sets once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of the binding for R.layout.fragment_teacher: the views its screens read.
 */
public abstract class TeacherFragmentBinding extends ViewDataBinding {

  /**
   * noDataLayout is an included layout's binding, not a View, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final EmptyStateBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected TeacherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding noDataLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
