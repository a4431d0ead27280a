package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the toolbar include (app_toolbar): the toolbar, its back button and its title.
 * IncludedLayoutBinding is the one concrete class.
 */
public abstract class AppToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextView textViewHeaderText;

  @NonNull
  public final Toolbar toolbar;

  protected AppToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton buttonBack,
      @NonNull TextView textViewHeaderText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.textViewHeaderText = textViewHeaderText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    return IncludedLayoutBinding.bind(rootView);
  }
}
