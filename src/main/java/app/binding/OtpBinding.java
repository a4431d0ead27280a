/*
 * Abstract data-binding base for the OTP activity layout. It exposes a pager, its TabLayout, a
 * title, the root LinearLayout and the footer include as final fields that a subclass constructor
 * sets once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_otp that the screens read; ActivityOtpBinding is the binding the
 * mapper builds.
 */
public abstract class OtpBinding extends ViewDataBinding {
  /**
   * footer is the binding of an included layout rather than a View, so its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutFooterBinding footer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected OtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFooterBinding footer,
      ViewPager2 pager,
      LinearLayout rootView,
      TabLayout tabLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.pager = pager;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }
}
