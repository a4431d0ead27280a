/*
 * Adds nothing to PackageListBinding: its only member is a constructor that passes every argument
 * on unchanged and in the same order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base that the given CardListBinding, the mapper's binding for R.layout.fragment_package_list,
 * extends: PackageListBinding under that name.
 */
public abstract class BaseBindingV5 extends PackageListBinding {

  /**
   * textViewPackageName and textViewHeading are both AppCompatTextView, so only their positions
   * keep them apart on the way to the superclass.
   */
  protected BaseBindingV5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewPackageName, ConstraintLayout rootLayout,
      AppCompatTextView textViewHeading, RecyclerView recyclerViewPackages, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount, textViewPackageName, rootLayout,
      textViewHeading, recyclerViewPackages, cardView);
  }
}
