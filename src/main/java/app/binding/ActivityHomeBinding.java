/*
 * Declares the abstract binding type for the home layout, holding six views as final fields: the
 * bottom navigation bar, toolbar, top banner image, and a category row with its icon and text. A
 * subclass finds the views and passes them to the protected constructor. That constructor hands
 * the binding component, root and local field count to ViewDataBinding, then assigns each field
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of R.layout.activity_home that the screens read; ActivityHomeBinding2 is the binding the
 * mapper builds.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topBanner;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Parameters come in alphabetical field order, so subclasses must pass views in this order
   * rather than by slot number.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      AppCompatImageView ivCategory,
      LinearLayout layoutCategory,
      Toolbar toolbar,
      AppCompatImageView topBanner,
      AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.ivCategory = ivCategory;
    this.layoutCategory = layoutCategory;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
    this.tvCategory = tvCategory;
  }
}
