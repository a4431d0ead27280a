/*
 * Keeps the views of a tabbed screen with a toolbar and an empty state, assigned once by a
 * subclass through the protected constructor. Two fields, noDataLayout and toolbarLayout, hold
 * bindings of included layouts rather than views, so their own views are reached through those
 * bindings' fields.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_free_pdf_data (a toolbar, tabs and their pages over an empty state);
 * CoordinatorTabsBinding is the binding the mapper builds.
 */
public abstract class BaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EmptyStateBinding noDataLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are in alphabetical order and are stored one to one under the same names.
   */
  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, EmptyStateBinding noDataLayout, TabLayout tabLayout,
      IncludedLayoutBinding toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.noDataLayout = noDataLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
