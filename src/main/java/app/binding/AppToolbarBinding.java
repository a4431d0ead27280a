package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The toolbar include (R.layout.app_toolbar) under its second name. Bindings pass it both ways
 * between this name and IncludedLayoutBinding, which is the one class that holds its views.
 */
public interface AppToolbarBinding extends ViewBinding {
  @NonNull
  Toolbar getToolbar();

  @NonNull
  AppCompatImageView getButtonBack();

  @NonNull
  AppCompatTextView getTextViewHeaderText();

  @NonNull
  static IncludedLayoutBinding bind(@NonNull View rootView) {
    return IncludedLayoutBinding.bind(rootView);
  }
}
