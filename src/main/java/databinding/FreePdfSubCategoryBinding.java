/*
 * Keeps the sub-category fragment's empty-state include, its root ConstraintLayout and its list,
 * each handed in by the constructor and final after that.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyStateBinding;

/**
 * Views of R.layout.free_pdf_sub_category that FreePdfSubCategoryFragment reads.
 */
public abstract class FreePdfSubCategoryBinding extends ViewDataBinding {
  /**
   * The empty state is itself a binding, so its inner views are reached through this field rather
   * than by id.
   */
  @NonNull
  public final EmptyStateBinding emptyLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, unlike the protected constructors of FreePdfCategoryBinding and FreePdfListBinding.
   */
  public FreePdfSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding emptyLayout, ConstraintLayout mainLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
  }
}
