/*
 * Holds the notes list screen's views as final fields set once by its constructor. A subclass
 * finds the views and passes them up; the three included layouts arrive already wrapped in their
 * own binding types. The class keeps no flags or variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of R.layout.notes_list, the notes list screen: a toolbar, a refreshable list, its
 * progress bars, a status line and the empty and buy-the-package states.
 */
public abstract class NotesListBinding extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final EmptyStateBinding layoutEmpty;

  @NonNull
  public final LayoutPackageDataBinding layoutPackageData;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public NotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding commonToolbar, EmptyStateBinding layoutEmpty,
      LayoutPackageDataBinding layoutPackageData, RecyclerView notesRecycler,
      ProgressBar progressBar, ProgressBar progressBarMore, LinearLayout rootLayout,
      AppCompatTextView statusText, SwipeRefreshLayout swipeRefresh) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.layoutEmpty = layoutEmpty;
    this.layoutPackageData = layoutPackageData;
    this.notesRecycler = notesRecycler;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.swipeRefresh = swipeRefresh;
  }
}
