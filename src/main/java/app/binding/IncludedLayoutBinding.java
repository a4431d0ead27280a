package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding of the toolbar layout (R.layout.app_toolbar) that screens include under ids such as
 * commonToolbar or toolbarLayout. The root is the Toolbar itself, so an include id that replaces the
 * root id does not hide it.
 */
public class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final Toolbar toolbar;

  public IncludedLayoutBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatTextView textViewHeaderText, @NonNull Toolbar toolbar) {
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
    return AppToolbarBinding.bind(rootView);
  }

  static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
