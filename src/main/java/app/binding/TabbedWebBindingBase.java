/*
 * Abstract data-binding base for the video activity layout. It holds a WebView player, two groups
 * of playback buttons, a marquee text, a touch shield, and a ViewPager2 with its TabLayout as
 * final fields that a subclass sets once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_youtube_video (the player page, its controls and its tabs);
 * TabbedWebBindingImpl is the binding the mapper builds. The parameters follow the order that
 * TabbedWebBindingImpl passes its slots in: the overlay (controlsOverlay) holds the rewind1,
 * forward1, exit-full-screen and settings buttons, the bar under the player (controlsBar) the
 * rewind, forward and full-screen buttons.
 */
public abstract class TabbedWebBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonExitFullScreen;

  @NonNull
  public final MaterialButton buttonForward;

  @NonNull
  public final MaterialButton buttonForward1;

  @NonNull
  public final MaterialButton buttonFullScreen;

  @NonNull
  public final MaterialButton buttonRewind;

  @NonNull
  public final MaterialButton buttonRewind1;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton imageButtonSettings;

  /**
   * controlsBar and controlsOverlay share the type LinearLayoutCompat and sit side by side in the
   * parameter list, so passing them in swapped order would compile yet bind each field to the
   * other group.
   */
  @NonNull
  public final LinearLayoutCompat controlsBar;

  @NonNull
  public final LinearLayoutCompat controlsOverlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView marqueeText;

  /**
   * touchShield is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View touchShield;

  /**
   * viewPager and tabLayout are stored as two separate fields; nothing in this class links tabs to
   * pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webViewVideo;

  /**
   * Seven of the fifteen view parameters are MaterialButtons, so passing two of them in the wrong
   * order compiles but wires each button field to the other view. The first three arguments go to
   * ViewDataBinding, and every view argument is stored unchecked under its same-named field.
   */
  protected TabbedWebBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonExitFullScreen, MaterialButton buttonForward,
      MaterialButton buttonForward1, MaterialButton buttonFullScreen, MaterialButton buttonRewind,
      MaterialButton buttonRewind1, ConstraintLayout constraintLayout,
      MaterialButton imageButtonSettings, LinearLayoutCompat controlsBar,
      LinearLayoutCompat controlsOverlay, TabLayout tabLayout, AppCompatTextView marqueeText,
      View touchShield, ViewPager2 viewPager, WebView webViewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExitFullScreen = buttonExitFullScreen;
    this.buttonForward = buttonForward;
    this.buttonForward1 = buttonForward1;
    this.buttonFullScreen = buttonFullScreen;
    this.buttonRewind = buttonRewind;
    this.buttonRewind1 = buttonRewind1;
    this.constraintLayout = constraintLayout;
    this.imageButtonSettings = imageButtonSettings;
    this.controlsBar = controlsBar;
    this.controlsOverlay = controlsOverlay;
    this.tabLayout = tabLayout;
    this.marqueeText = marqueeText;
    this.touchShield = touchShield;
    this.viewPager = viewPager;
    this.webViewVideo = webViewVideo;
  }
}
