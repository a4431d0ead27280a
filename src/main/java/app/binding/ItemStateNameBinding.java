/*
 * View binding for item_state_name, a layout whose root is itself the AppCompatTextView, so
 * rootView and textViewStateName refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zendeno.coreapp.R;

public final class ItemStateNameBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textViewStateName;

  public ItemStateNameBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewStateName) {
    this.rootView = rootView;
    this.textViewStateName = textViewStateName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_state_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast directly, and a root of any other view type
    // throws ClassCastException here.
    AppCompatTextView textViewStateName = (AppCompatTextView) rootView;

    return new ItemStateNameBinding((AppCompatTextView) rootView, textViewStateName);
  }
}
