/*
 * Holds typed references to the views of the course package screen, so callers reach them without
 * lookups. A concrete subclass finds each view in the inflated layout and passes it to the
 * protected constructor, which stores it in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Base of the binding for R.layout.fragment_course_package: the views its screens read.
 */
public abstract class FragmentCoursePackageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final MaterialButton buttonProceed;

  /**
   * The toolbar is kept as its own nested binding rather than a raw view, so its children are read
   * through that object.
   */
  @NonNull
  public final IncludedLayoutBinding coursePackageToolbar;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are final, so a binding keeps the same views for its whole life.
   */
  protected FragmentCoursePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundView, MaterialButton buttonProceed,
      IncludedLayoutBinding coursePackageToolbar, ScrollingPagerIndicator pagerIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.buttonProceed = buttonProceed;
    this.coursePackageToolbar = coursePackageToolbar;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }
}
