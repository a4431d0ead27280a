/*
 * Fills the abstract registration binding from an inflated tree. The public constructor asks
 * mapBindings for a 17-slot array: the root ScrollView at 0 and 16 views by id. The private
 * constructor casts each slot into the superclass constructor in its parameter order. Slot 16 is
 * wrapped as a LayoutLegalLinksBinding when a view was found there. Binding state is one dirty
 * flag, marked by invalidateAll and cleared by executeBindings, since the layout declares no
 * variables.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.R;

public class FragmentRegisterBinding2 extends FragmentRegisterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The index here is what the super call below reads. For example, R.id.textInputState maps to
    // 8, which is passed as the last argument.
    sViewsWithIds.put(R.id.nameLayout, 1);
    sViewsWithIds.put(R.id.textInputName, 2);
    sViewsWithIds.put(R.id.phoneLayout, 3);
    sViewsWithIds.put(R.id.textInputPhone, 4);
    sViewsWithIds.put(R.id.emailLayout, 5);
    sViewsWithIds.put(R.id.textInputEmail, 6);
    sViewsWithIds.put(R.id.stateLayout, 7);
    sViewsWithIds.put(R.id.textInputState, 8);
    sViewsWithIds.put(R.id.cityLayout, 9);
    sViewsWithIds.put(R.id.textInputCity, 10);
    sViewsWithIds.put(R.id.passwordLayout, 11);
    sViewsWithIds.put(R.id.textInputPassword, 12);
    sViewsWithIds.put(R.id.passwordHint, 13);
    sViewsWithIds.put(R.id.errortext, 14);
    sViewsWithIds.put(R.id.buttonRegister, 15);
    sViewsWithIds.put(R.id.legalLinks, 16);
  }

  /**
   * -1 sets every bit, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentRegisterBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one more than the highest index, 16 for legalLinks, with slot 0 left for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order, so slot 15 goes first as
    // buttonRegister and slot 0 fifth as layoutRoot.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[15]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[5]
        , (AppCompatTextView) bindings[14]
        , (ScrollView) bindings[0]
        , bindings[16] != null ? LayoutLegalLinksBinding.bind((View) bindings[16]) : null
        , (TextInputLayout) bindings[1]
        , (AppCompatTextView) bindings[13]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[7]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[12]
        , (TextInputEditText) bindings[4]
        , (MaterialAutoCompleteTextView) bindings[8]);
    // layoutRoot is the root ScrollView from slot 0, so its plain tag is cleared before setRootTag
    // records this binding on the root.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
    // Nothing observable was registered, so no field change requests a rebind.
    return false;
  }
}
