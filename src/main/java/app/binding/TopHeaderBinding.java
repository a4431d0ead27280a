/*
 * View binding for the header include. bind looks up the back button and title under a given root
 * and builds the binding, throwing if either is absent; getRoot returns the root it was built
 * from.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendeno.coreapp.R;

/**
 * View binding of the header include R.layout.top_header: a back button and a title.
 */
public final class TopHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView titleHeader;

  private TopHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView titleHeader) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id, so the single throw below reports whichever view was absent first, checking
    // backBtn before titleHeader.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      AppCompatTextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other view type throws
      // ClassCastException here.
      return new TopHeaderBinding((LinearLayout) rootView, backBtn, titleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
