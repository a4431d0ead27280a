/*
 * Holds the purchased-courses screen's container, tabs, toolbar binding and pager, set once by a
 * subclass through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the binding for R.layout.fragment_course_purchased: the views its screens read.
 */
public abstract class CourseTabsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are alphabetical; toolbarLayout is the binding of an included layout, so its
   * toolbar views are read through its fields.
   */
  protected CourseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TabLayout tabLayout, IncludedLayoutBinding toolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
