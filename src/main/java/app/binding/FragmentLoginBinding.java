/*
 * Maps the login form's views into final fields, including the root itself, and keeps one dirty
 * flag for a layout with no variables. The public constructor fills a 7-slot array with
 * mapBindings, and the second constructor casts each slot into its field. Construction then clears
 * the root's layout tag, stores the binding on the root and requests a rebind, which later only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_login (root tag layout/fragment_login_0), built by
 * DataBinderMapperImpl, with the views that LoginFragment reads.
 */
public class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Null because the layout's views are all reached through sViewsWithIds.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is left for the root, so the ids start at 1.
    sViewsWithIds.put(R.id.usernameLayout, 1);
    sViewsWithIds.put(R.id.textInputUsername, 2);
    sViewsWithIds.put(R.id.passwordLayout, 3);
    sViewsWithIds.put(R.id.textInputPassword, 4);
    sViewsWithIds.put(R.id.buttonLogin, 5);
    // Six ids in slots 1 to 6 plus the root give the 7 slots passed to mapBindings.
    sViewsWithIds.put(R.id.textForgotPassword, 6);
  }

  /**
   * The root view, taken from slot 0 where mapBindings places the root; it has no entry in
   * sViewsWithIds.
   */
  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText textInputUsername;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText textInputPassword;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final AppCompatTextView textForgotPassword;

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // This cast requires the layout's root to be a ScrollView.
    this.layoutRoot = (ScrollView) bindings[0];
    this.usernameLayout = (TextInputLayout) bindings[1];
    this.textInputUsername = (TextInputEditText) bindings[2];
    this.passwordLayout = (TextInputLayout) bindings[3];
    this.textInputPassword = (TextInputEditText) bindings[4];
    this.buttonLogin = (MaterialButton) bindings[5];
    this.textForgotPassword = (AppCompatTextView) bindings[6];
    // layoutRoot is the same view as root because both come from slot 0, so this clears the root's
    // layout tag.
    this.layoutRoot.setTag(null);
    // Attaches this binding to the root so that it can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Called outside the lock to schedule executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The initial -1 and the 1 set by invalidateAll both count as pending.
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
    // No observable is bound, so no change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the flag makes hasPendingBindings return false.
    synchronized (this) {
      // The flag stays at 0 until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
