/*
 * Gives callers final, typed handles on the video-list screen's pager, tabs, loader, empty state
 * and included toolbar. A subclass finds these views and passes them to the protected constructor,
 * which forwards the first three arguments to ViewDataBinding and stores the rest.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_video_list that the screens read; ActivityVideoListBinding is the
 * binding the mapper builds.
 */
public abstract class VideoListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * emptyState and toolbarLayout arrive as bindings of included layouts, not raw views, so their
   * inner views are reached through those objects.
   */
  protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding emptyState,
      ProgressBar loader,
      TabLayout tabLayout,
      IncludedLayoutBinding toolbarLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
