/*
 * Holds the download category screen's root, tabs and pager, set once by a subclass through the
 * protected constructor.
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
 * Base of the binding for R.layout.fragment_download_category: the views its screens read.
 */
public abstract class CategoryBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are alphabetical and stored as given; tabLayout and viewPager are only kept side by
   * side, as nothing here links the tabs to the pages.
   */
  protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
