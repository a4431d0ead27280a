/*
 * Declares the data-binding holder for the YouTube playlist screen. It exposes a toolbar and a
 * no-data area typed as bindings rather than views, two progress bars, a swipe-refresh container,
 * a RecyclerView and a message text view. The constructor stores the views it is given after the
 * superclass takes the component, root and local field count. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by the youtube_playlist layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendeno.coreapp.AppResources;

public abstract class YoutubePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbarBinding commonToolbar;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView rcvYoutubePlayList;

  @NonNull
  public final SwipeRefreshLayout swipeYoutubePlayList;

  @NonNull
  public final AppCompatTextView textViewMessage;

  /**
   * The two ProgressBar arguments share a type, so swapping them still compiles but binds each
   * field to the other view.
   */
  public YoutubePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppToolbarBinding commonToolbar, LayoutNoDataBinding layoutNoData,
      ConstraintLayout mainConstraintLayout, ProgressBar progressBar, ProgressBar progressBarMore,
      RecyclerView rcvYoutubePlayList, SwipeRefreshLayout swipeYoutubePlayList,
      AppCompatTextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.layoutNoData = layoutNoData;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.rcvYoutubePlayList = rcvYoutubePlayList;
    this.swipeYoutubePlayList = swipeYoutubePlayList;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static YoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<YoutubePlaylistBinding>inflateInternal(inflater, AppResources.Layout.youtube_playlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YoutubePlaylistBinding>inflateInternal(inflater, AppResources.Layout.youtube_playlist, null, false, component);
  }

  public static YoutubePlaylistBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is typed as ViewDataBinding, so its result is cast to this class.
    return (YoutubePlaylistBinding)bind(component, view, AppResources.Layout.youtube_playlist);
  }
}
