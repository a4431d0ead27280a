/*
 * Maps the change-password layout onto nine public fields: the root LinearLayout, an included
 * toolbar wrapped in IncludedLayoutBinding, three TextInputLayout and TextInputEditText pairs for
 * the old, new and confirmed password, and the submit button. The public constructor has
 * mapBindings fill a nine-slot array, and the private one reads each field from its fixed slot,
 * clears the root's plain tag, stores this binding on the root and marks it dirty. With no
 * variables or observed fields, mDirtyFlags is the only changing state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.fragment_update_pass, which DataBinderMapperImpl builds: the change-password form of ProfileFragments.
 */
public class FragmentUpdatePassBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views with ids take slots 1 to 8.
    sViewsWithIds.put(R.id.toolbarUpdatePass, 1);
    sViewsWithIds.put(R.id.textInputLayoutOldPassword, 2);
    sViewsWithIds.put(R.id.textInputOldPassword, 3);
    sViewsWithIds.put(R.id.textInputLayoutNewPassword, 4);
    sViewsWithIds.put(R.id.textInputNewPassword, 5);
    sViewsWithIds.put(R.id.textInputLayoutConfirmPassword, 6);
    sViewsWithIds.put(R.id.textInputConfirmPassword, 7);
    sViewsWithIds.put(R.id.buttonSubmit, 8);
  }

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Holds null if mapBindings found no view for slot 1; otherwise it wraps the included layout's
   * root.
   */
  @NonNull
  public final IncludedLayoutBinding toolbarUpdatePass;

  @NonNull
  public final TextInputLayout textInputLayoutOldPassword;

  @NonNull
  public final TextInputEditText textInputOldPassword;

  @NonNull
  public final TextInputLayout textInputLayoutNewPassword;

  @NonNull
  public final TextInputEditText textInputNewPassword;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputEditText textInputConfirmPassword;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * Set to 1 during construction and back to 0 by executeBindings; while it is nonzero,
   * hasPendingBindings reports true.
   */
  private long mDirtyFlags = -1;

  public FragmentUpdatePassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids, so textInputNewPassword, registered at 5, is read
    // from bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentUpdatePassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutContainer = (LinearLayout) bindings[0];
    this.toolbarUpdatePass = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
    this.textInputLayoutOldPassword = (TextInputLayout) bindings[2];
    this.textInputOldPassword = (TextInputEditText) bindings[3];
    this.textInputLayoutNewPassword = (TextInputLayout) bindings[4];
    this.textInputNewPassword = (TextInputEditText) bindings[5];
    this.textInputLayoutConfirmPassword = (TextInputLayout) bindings[6];
    this.textInputConfirmPassword = (TextInputEditText) bindings[7];
    this.buttonSubmit = (MaterialButton) bindings[8];
    // Clears the plain tag that mapBindings used to recognise the root, then setRootTag stores
    // this binding on the root view.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the single dirty bit and asks for a rebind; requestRebind schedules the pass that ends
   * in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
