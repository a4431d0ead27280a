/*
 * Keeps the report dialog's two action buttons, its list, its refresh container and its toolbar
 * include as final fields. The constructor only stores the views it is given; finding them is left
 * to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The report dialog's binding under the name its screen uses; {@link AppReportDialogBinding}, which
 * the mapper builds for R.layout.app_report_dialog, fills it.
 */
public abstract class ReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar include, passed in as an IncludedLayoutBinding, so its inner views are reached
   * through that binding.
   */
  @NonNull
  public final IncludedLayoutBinding reportToolbar;

  @NonNull
  public final MaterialButton secondActionButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstActionButton, RecyclerView recyclerView,
      IncludedLayoutBinding reportToolbar, MaterialButton secondActionButton,
      SwipeRefreshLayout swipeRefresh) {
    // The field count goes to ViewDataBinding before any field is assigned, as a Java constructor
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstActionButton = firstActionButton;
    this.recyclerView = recyclerView;
    this.reportToolbar = reportToolbar;
    this.secondActionButton = secondActionButton;
    this.swipeRefresh = swipeRefresh;
  }
}
