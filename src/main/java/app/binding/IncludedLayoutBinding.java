package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendeno.coreapp.R;

/**
 * Binding of the toolbar include (app_toolbar); AppToolbarBinding is the other name screens'
 * bindings declare for it. The toolbar is the root itself, whatever id the include gives it.
 */
public final class IncludedLayoutBinding extends AppToolbarBinding implements ViewBinding {
  private IncludedLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageButton buttonBack,
      @NonNull TextView textViewHeaderText, @NonNull Toolbar toolbar) {
    super(rootView, buttonBack, textViewHeaderText, toolbar);
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.textViewHeaderText;
      TextView textViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderText == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new IncludedLayoutBinding((Toolbar) rootView, buttonBack, textViewHeaderText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
