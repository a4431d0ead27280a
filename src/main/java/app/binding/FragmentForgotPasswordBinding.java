/*
 * Binds the forgot-password layout: mapBindings fills a 9-slot array from the root and the eight
 * ids below, and the constructor casts each slot into a public final field. The layout has no
 * variables or binding expressions, so after construction the only state that changes is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.R;
import com.zendeno.coreapp.util.views.otpedittext.OtpTextView;

/**
 * Data binding for R.layout.fragment_forgot_password (root tag layout/fragment_forgot_password_0), built by
 * DataBinderMapperImpl, with the views that ForgotPasswordFragment reads.
 */
public class FragmentForgotPasswordBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is kept for the root ScrollView; each id gets the slot the constructor reads it from,
    // so renumbering one means changing both places.
    sViewsWithIds.put(R.id.phoneLayout, 1);
    sViewsWithIds.put(R.id.textInputPhone, 2);
    sViewsWithIds.put(R.id.buttonSendOtp, 3);
    sViewsWithIds.put(R.id.layoutReset, 4);
    sViewsWithIds.put(R.id.otpView, 5);
    sViewsWithIds.put(R.id.passwordLayout, 6);
    sViewsWithIds.put(R.id.textInputPassword, 7);
    sViewsWithIds.put(R.id.buttonReset, 8);
  }

  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText textInputPhone;

  @NonNull
  public final MaterialButton buttonSendOtp;

  @NonNull
  public final LinearLayout layoutReset;

  /**
   * OtpTextView is the app's own view type, so the cast in the constructor needs the layout to use
   * that class for otpView.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText textInputPassword;

  @NonNull
  public final MaterialButton buttonReset;

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight mapped ids; a new view needs its own slot and a larger count
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast throws ClassCastException if the view at that slot has a different type, and a
    // view absent from the layout leaves its slot null.
    this.layoutRoot = (ScrollView) bindings[0];
    this.phoneLayout = (TextInputLayout) bindings[1];
    this.textInputPhone = (TextInputEditText) bindings[2];
    this.buttonSendOtp = (MaterialButton) bindings[3];
    this.layoutReset = (LinearLayout) bindings[4];
    this.otpView = (OtpTextView) bindings[5];
    this.passwordLayout = (TextInputLayout) bindings[6];
    this.textInputPassword = (TextInputEditText) bindings[7];
    this.buttonReset = (MaterialButton) bindings[8];
    // Clears the layout tag on the root view held in slot 0, then setRootTag stores this binding
    // on root.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True right after construction because invalidateAll set the flag to 1; false only after
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is reported as set and then ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change can call for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the flag makes hasPendingBindings return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
