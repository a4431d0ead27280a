/*
 * Abstract data-binding base that holds six views of the onboarding activity layout as final
 * fields: four buttons, a scrolling pager indicator and a ViewPager2. A subclass sets them once
 * through the protected constructor, and screens then read them directly.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Views of R.layout.activity_on_boarding that the screens read; ActivityOnBoardingBinding is the
 * binding the mapper builds.
 */
public abstract class OnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGetStarted;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonPrevious;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view is stored as given under
   * the field of the same name, so a null argument becomes a null field.
   */
  protected OnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonGetStarted,
      MaterialButton buttonNext,
      MaterialButton buttonPrevious,
      MaterialButton buttonSkip,
      ScrollingPagerIndicator pagerIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGetStarted = buttonGetStarted;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.buttonSkip = buttonSkip;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }
}
