/*
 * Holds a final, typed reference to each view of one inflated topper-list screen, so callers read
 * views directly instead of looking them up by id. A concrete subclass finds the views and passes
 * them to the constructor. The constructor hands the binding component, root and local field count
 * to ViewDataBinding and then stores each view once. Nested layouts are held as their own binding
 * objects (commonToolbar, layoutHeader and the two empty-state layouts) rather than as plain
 * views.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of R.layout.fragment_topper_student_list that TopperStudentListFragment reads.
 * FragmentTopperStudentListBinding is the class DataBinderMapperImpl builds for the layout.
 */
public abstract class TopperStudentListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteYear;

  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final LayoutTopperHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LayoutTopperNoDataBinding layoutNoTestimonials;

  /**
   * layoutNoTestimonials and layoutNoToppers share one binding type, but each is a separate
   * inflation of that layout with its own views, so one can be shown while the other stays hidden.
   */
  @NonNull
  public final LayoutTopperNoDataBinding layoutNoToppers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  /**
   * The testimonials and toppers lists each have their own RecyclerView, title text and
   * empty-state binding, so either list can be filled or emptied without touching the other.
   */
  @NonNull
  public final RecyclerView recyclerViewTestimonials;

  @NonNull
  public final RecyclerView recyclerViewToppers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout textInputLayoutYear;

  @NonNull
  public final AppCompatTextView textViewLoading;

  @NonNull
  public final AppCompatTextView textViewSelectedYear;

  @NonNull
  public final AppCompatTextView textViewTestimonialsTitle;

  @NonNull
  public final AppCompatTextView textViewToppersTitle;

  @NonNull
  public final AppCompatTextView textViewViewMore;

  /**
   * The view arguments must arrive in the same order the fields are assigned below. Several share
   * a type (two ProgressBars, two RecyclerViews, five text views), so swapping two of them still
   * compiles but wires the wrong view.
   */
  public TopperStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView autoCompleteYear, IncludedLayoutBinding commonToolbar,
      LayoutTopperHeaderBinding layoutHeader, LinearLayout layoutMain,
      LayoutTopperNoDataBinding layoutNoTestimonials, LayoutTopperNoDataBinding layoutNoToppers,
      ProgressBar progressBar, ProgressBar progressBarMore, RecyclerView recyclerViewTestimonials,
      RecyclerView recyclerViewToppers, SwipeRefreshLayout swipeRefreshLayout,
      TextInputLayout textInputLayoutYear, AppCompatTextView textViewLoading,
      AppCompatTextView textViewSelectedYear, AppCompatTextView textViewTestimonialsTitle,
      AppCompatTextView textViewToppersTitle, AppCompatTextView textViewViewMore) {
    // super must run first, as Java requires, so ViewDataBinding holds the root and component
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteYear = autoCompleteYear;
    this.commonToolbar = commonToolbar;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutNoTestimonials = layoutNoTestimonials;
    this.layoutNoToppers = layoutNoToppers;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerViewTestimonials = recyclerViewTestimonials;
    this.recyclerViewToppers = recyclerViewToppers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textInputLayoutYear = textInputLayoutYear;
    this.textViewLoading = textViewLoading;
    this.textViewSelectedYear = textViewSelectedYear;
    this.textViewTestimonialsTitle = textViewTestimonialsTitle;
    this.textViewToppersTitle = textViewToppersTitle;
    this.textViewViewMore = textViewViewMore;
  }
}
