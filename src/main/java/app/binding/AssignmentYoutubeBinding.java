/*
 * Holds, as public final fields, the views of the assignment video screen that a subclass passes
 * once through the protected constructor. The fields are set only there and never reassigned, so a
 * caller can read them at any time after construction.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_assignment_youtube_video that the screens read;
 * ActivityAssignmentYoutubeVideoBinding is the binding the mapper builds.
 */
public abstract class AssignmentYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonForward;

  @NonNull
  public final MaterialButton buttonRewind;

  /**
   * Typed as a plain View rather than a MaterialButton, so readers get only View methods from it.
   */
  @NonNull
  public final View noOpButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webViewVideo;

  /**
   * Parameters come in alphabetical order and each is stored under the field of the same name; the
   * two MaterialButton arguments share a type, so swapping them at a call site would still
   * compile.
   */
  protected AssignmentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonForward,
      MaterialButton buttonRewind,
      View noOpButton,
      TabLayout tabLayout,
      ViewPager2 viewPager,
      WebView webViewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForward = buttonForward;
    this.buttonRewind = buttonRewind;
    this.noOpButton = noOpButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.webViewVideo = webViewVideo;
  }
}
