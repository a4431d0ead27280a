package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.zendeno.coreapp.R;

/**
 * The same toolbar binding as {@link IncludedLayoutBinding}, under the name other binding classes
 * use for it.
 */
public final class AppToolbarBinding extends IncludedLayoutBinding {

  public AppToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatTextView textViewHeaderText, @NonNull Toolbar toolbar) {
    super(rootView, buttonBack, textViewHeaderText, toolbar);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatImageView buttonBack = requireView(rootView, R.id.buttonBack);
    AppCompatTextView textViewHeaderText = requireView(rootView, R.id.textViewHeaderText);
    Toolbar toolbar = (Toolbar) rootView;
    return new AppToolbarBinding(toolbar, buttonBack, textViewHeaderText, toolbar);
  }
}
