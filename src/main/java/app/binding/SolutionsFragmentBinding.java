package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.fragment_solutions that SolutionsFragment and TestReAttemptFragment read;
 * the first calls the module spinner moduleSpinner, the second spinnerModules, and both names hold
 * the same view. FragmentSolutionsBinding is the class DataBinderMapperImpl builds for the layout.
 */
public abstract class SolutionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final AppCompatImageView buttonLanguage;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final AppCompatSpinner moduleSpinner;

  @NonNull
  public final RecyclerView recyclerViewSolutions;

  @NonNull
  public final AppCompatSpinner spinnerModules;

  public SolutionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, AppCompatImageView buttonLanguage, LinearLayout headerView,
      AppCompatSpinner moduleSpinner, RecyclerView recyclerViewSolutions,
      AppCompatSpinner spinnerModules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.buttonLanguage = buttonLanguage;
    this.headerView = headerView;
    this.moduleSpinner = moduleSpinner;
    this.recyclerViewSolutions = recyclerViewSolutions;
    this.spinnerModules = spinnerModules;
  }
}
