/*
 * Holds the notification screen's toolbar include, content frame and placeholder include, which a
 * subclass hands in through the protected constructor along with the root for ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_notification that the screens read; ActivityNotificationBinding is the
 * binding the mapper builds.
 */
public abstract class NotificationBinding extends ViewDataBinding {
  /**
   * commonToolbar and placeholder are bindings of included layouts, so their views are reached
   * through those bindings' fields.
   */
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EmptyStateBinding placeholder;

  protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding commonToolbar,
      FrameLayout content,
      EmptyStateBinding placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.content = content;
    this.placeholder = placeholder;
  }
}
