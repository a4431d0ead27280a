/*
 * Holds typed references to the live-class screen's views, passing the binding component, root and
 * observed-field count up to ViewDataBinding while a concrete subclass supplies each view.
 * layoutNoData and layoutPackageData hold bindings of included layouts rather than views, so their
 * own views are reached through those bindings' fields. The class is abstract and its constructor
 * protected, so it is only built through a subclass, and each field is final and set once there.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the binding for R.layout.fragment_live_class: the views its screens read.
 */
public abstract class LiveClassBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final MaterialButton buttonWatchLive;

  @NonNull
  public final AppCompatImageView imageLiveIndicator;

  @NonNull
  public final AppCompatImageView imageThumbnail;

  @NonNull
  public final LinearLayout layoutLiveClass;

  @NonNull
  public final EmptyStateBinding layoutNoData;

  @NonNull
  public final LayoutPackageDataBinding layoutPackageData;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textClassTitle;

  @NonNull
  public final AppCompatTextView textHeading;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; every
   * other argument is stored in the field of the same name, exactly as given.
   */
  protected LiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonShare, MaterialButton buttonWatchLive,
      AppCompatImageView imageLiveIndicator, AppCompatImageView imageThumbnail,
      LinearLayout layoutLiveClass, EmptyStateBinding layoutNoData,
      LayoutPackageDataBinding layoutPackageData, LinearLayout layoutRoot, ProgressBar progressBar,
      AppCompatTextView textClassTitle, AppCompatTextView textHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.buttonWatchLive = buttonWatchLive;
    this.imageLiveIndicator = imageLiveIndicator;
    this.imageThumbnail = imageThumbnail;
    this.layoutLiveClass = layoutLiveClass;
    this.layoutNoData = layoutNoData;
    this.layoutPackageData = layoutPackageData;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.textClassTitle = textClassTitle;
    this.textHeading = textHeading;
  }
}
