/*
 * Exposes seventeen views of the profile-editing form as public final fields through an abstract
 * type, so callers can read the name, phone, email, state and city inputs, the email verification
 * controls, the error texts and the submit button without the concrete class. A subclass collects
 * the views and passes them in. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and copies each argument into the field of the same name; nothing else
 * is stored.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of R.layout.fragment_update_profile that UpdateProfileFragment reads.
 * FragmentUpdateProfileBinding2 is the class DataBinderMapperImpl builds for the layout.
 */
public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteState;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialButton buttonVerifyEmail;

  @NonNull
  public final AppCompatTextView errortext;

  /**
   * FragmentUpdateProfileBinding2 passes the root from slot 0 here.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final TextInputEditText textInputCity;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputEditText textInputName;

  @NonNull
  public final TextInputEditText textInputPhone;

  @NonNull
  public final AppCompatTextView textViewEmailError;

  /**
   * Wraps an included layout rather than a single view; it is null when the subclass passes null.
   */
  @NonNull
  public final IncludedLayoutBinding toolbarUpdateProfile;

  @NonNull
  public final AppCompatImageView viewEmailVerified;

  /**
   * Parameters are in alphabetical order by name, which is not the order of the layout's slots;
   * several share a type, so a subclass that swaps two of them still compiles but stores the wrong
   * view, for example textInputCity in place of textInputEmail.
   */
  public FragmentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView autoCompleteState, MaterialButton buttonSubmit,
      MaterialButton buttonVerifyEmail, AppCompatTextView errortext, LinearLayout layoutContainer,
      LinearLayout layoutEmail, TextInputEditText textInputCity, TextInputEditText textInputEmail,
      TextInputLayout textInputLayoutCity, TextInputLayout textInputLayoutName,
      TextInputLayout textInputLayoutPhone, TextInputLayout textInputLayoutState,
      TextInputEditText textInputName, TextInputEditText textInputPhone,
      AppCompatTextView textViewEmailError, IncludedLayoutBinding toolbarUpdateProfile,
      AppCompatImageView viewEmailVerified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteState = autoCompleteState;
    this.buttonSubmit = buttonSubmit;
    this.buttonVerifyEmail = buttonVerifyEmail;
    this.errortext = errortext;
    this.layoutContainer = layoutContainer;
    this.layoutEmail = layoutEmail;
    this.textInputCity = textInputCity;
    this.textInputEmail = textInputEmail;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputName = textInputName;
    this.textInputPhone = textInputPhone;
    this.textViewEmailError = textViewEmailError;
    this.toolbarUpdateProfile = toolbarUpdateProfile;
    this.viewEmailVerified = viewEmailVerified;
  }
}
