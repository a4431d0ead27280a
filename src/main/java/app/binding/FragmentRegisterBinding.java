/*
 * Holds the registration form's views in public final fields that only its single constructor
 * fills. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each argument as given. The class is abstract, so a subclass looks
 * up the views, runs the binding cycle and supplies them here. legalLinks arrives as an already
 * built LayoutLegalLinksBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of R.layout.fragment_register that RegisterFragment reads. FragmentRegisterBinding2 is the
 * class DataBinderMapperImpl builds for the layout.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatTextView errortext;

  @NonNull
  public final ScrollView layoutRoot;

  /**
   * A nested binding for an included layout, not a view.
   */
  @NonNull
  public final LayoutLegalLinksBinding legalLinks;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final AppCompatTextView passwordHint;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText textInputCity;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputEditText textInputName;

  @NonNull
  public final TextInputEditText textInputPassword;

  @NonNull
  public final TextInputEditText textInputPhone;

  @NonNull
  public final MaterialAutoCompleteTextView textInputState;

  /**
   * Arguments must come in exactly this order, and the subclass's super call matches it one by
   * one. Several share a type (six TextInputLayout, five TextInputEditText, two
   * AppCompatTextView), so a swap would still compile and assign the wrong views.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRegister, TextInputLayout cityLayout, TextInputLayout emailLayout,
      AppCompatTextView errortext, ScrollView layoutRoot, LayoutLegalLinksBinding legalLinks,
      TextInputLayout nameLayout, AppCompatTextView passwordHint, TextInputLayout passwordLayout,
      TextInputLayout phoneLayout, TextInputLayout stateLayout, TextInputEditText textInputCity,
      TextInputEditText textInputEmail, TextInputEditText textInputName,
      TextInputEditText textInputPassword, TextInputEditText textInputPhone,
      MaterialAutoCompleteTextView textInputState) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.cityLayout = cityLayout;
    this.emailLayout = emailLayout;
    this.errortext = errortext;
    this.layoutRoot = layoutRoot;
    this.legalLinks = legalLinks;
    this.nameLayout = nameLayout;
    this.passwordHint = passwordHint;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.stateLayout = stateLayout;
    this.textInputCity = textInputCity;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.textInputPhone = textInputPhone;
    this.textInputState = textInputState;
  }
}
