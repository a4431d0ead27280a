/*
 * Holds the category screen's tab strip, the included toolbar's own binding and its ViewPager2.
 * The protected constructor sets them once, so only a subclass can create the binding and the
 * fields never change after that.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.IncludedLayoutBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_free_pdfcategory that the screens read; ActivityFreePdfcategoryBinding
 * is the binding the mapper builds.
 */
public abstract class FreePdfCategoryBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the subclass must pass a real view for each of the three fields.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FreePdfCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      IncludedLayoutBinding toolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
