/*
 * Holds the eight time-table views as public final fields, so callers can reach them through this
 * abstract type while a subclass supplies the views. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then stores each view argument in
 * the field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.fragment_time_table that TimeTableFragment reads. FragmentTimeTableBinding is
 * the class DataBinderMapperImpl builds for the layout.
 */
public abstract class FragmentTimeTableBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonFilter;

  @NonNull
  public final AppCompatTextView dayText;

  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final Toolbar viewMoreToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * View parameters are in alphabetical order by name, and a subclass must pass them in this
   * order; several share a type, so swapping two of the same type compiles but binds the wrong
   * view, for example dayText in place of textViewHeaderText.
   */
  public FragmentTimeTableBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonBack, AppCompatImageView buttonFilter, AppCompatTextView dayText,
      LinearLayout headerBackground, TabLayout tabLayout, AppCompatTextView textViewHeaderText,
      Toolbar viewMoreToolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonFilter = buttonFilter;
    this.dayText = dayText;
    this.headerBackground = headerBackground;
    this.tabLayout = tabLayout;
    this.textViewHeaderText = textViewHeaderText;
    this.viewMoreToolbar = viewMoreToolbar;
    this.viewPager = viewPager;
  }
}
