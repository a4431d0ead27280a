package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding for R.layout.fragment_package_list: the views its screens read.
 * The screens name some views in more than one way; each name is a field: layoutContainer is
 * rootLayout.
 */
public abstract class PackageListBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerViewPackages;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView textViewHeading;

  @NonNull
  public final AppCompatTextView textViewPackageName;

  protected PackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewPackageName, ConstraintLayout rootLayout,
      AppCompatTextView textViewHeading, RecyclerView recyclerViewPackages, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPackageName = textViewPackageName;
    this.rootLayout = rootLayout;
    this.textViewHeading = textViewHeading;
    this.recyclerViewPackages = recyclerViewPackages;
    this.cardView = cardView;
    this.layoutContainer = rootLayout;
  }
}
