/*
 * Holds the download course screen's views, handed once to the protected constructor by a subclass
 * and kept as final fields. The views form separate groups, a loading group, an error group, an
 * empty text, a list and a button row, and this class only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Base of the binding for R.layout.fragment_download_course: the views its screens read.
 */
public abstract class DownloadCourseBinding extends ViewDataBinding {

  /**
   * animationView and loadingAnimationView are both LottieAnimationView arguments, told apart only
   * by their positions in the constructor.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * One of four LinearLayout arguments, with errorContainer, loadingContainer and rootLayout; a
   * swap among them would still compile.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton buttonWatch;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The fourteen parameters are in alphabetical order; five are AppCompatTextView and four
   * LinearLayout, so a caller must keep this exact order to bind each view to its own field.
   */
  protected DownloadCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout buttonContainer, MaterialButton buttonWatch,
      AppCompatTextView detailText, AppCompatTextView emptyText, LinearLayout errorContainer,
      AppCompatTextView errorText, LottieAnimationView loadingAnimationView,
      LinearLayout loadingContainer, ProgressBar progressBar, RecyclerView recyclerView,
      LinearLayout rootLayout, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonContainer = buttonContainer;
    this.buttonWatch = buttonWatch;
    this.detailText = detailText;
    this.emptyText = emptyText;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.loadingAnimationView = loadingAnimationView;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    // titleText is the last of the five text views and, like the rest, is stored under its own
    // name.
    this.titleText = titleText;
  }
}
