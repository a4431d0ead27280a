/*
 * Concrete binding for the profile-editing layout. mapBindings collects the LinearLayout root and
 * sixteen id-tagged views into a seventeen-slot array, and the constructor passes them to
 * FragmentUpdateProfileBinding, which holds them as public fields. Slot 1 is an included toolbar
 * and is wrapped with IncludedLayoutBinding; every other slot is cast to its view type. Afterwards
 * the root's plain tag is cleared, this binding is stored on the root and all bindings are marked
 * dirty; no variables or observed fields exist, so mDirtyFlags alone tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.R;

public class FragmentUpdateProfileBinding2 extends FragmentUpdateProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must agree with the indexes the constructor reads; autoCompleteState,
    // registered at 12, is read from bindings[12].
    sViewsWithIds.put(R.id.toolbarUpdateProfile, 1);
    sViewsWithIds.put(R.id.textInputLayoutName, 2);
    sViewsWithIds.put(R.id.textInputName, 3);
    sViewsWithIds.put(R.id.textInputLayoutPhone, 4);
    sViewsWithIds.put(R.id.textInputPhone, 5);
    sViewsWithIds.put(R.id.layoutEmail, 6);
    sViewsWithIds.put(R.id.textInputEmail, 7);
    sViewsWithIds.put(R.id.buttonVerifyEmail, 8);
    sViewsWithIds.put(R.id.viewEmailVerified, 9);
    sViewsWithIds.put(R.id.textViewEmailError, 10);
    sViewsWithIds.put(R.id.textInputLayoutState, 11);
    sViewsWithIds.put(R.id.autoCompleteState, 12);
    sViewsWithIds.put(R.id.textInputLayoutCity, 13);
    sViewsWithIds.put(R.id.textInputCity, 14);
    sViewsWithIds.put(R.id.errortext, 15);
    sViewsWithIds.put(R.id.buttonSubmit, 16);
  }

  /**
   * Starts at -1, becomes 1 in the constructor and 0 after executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentUpdateProfileBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: 0 for the root and 1 to 16 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentUpdateProfileBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the superclass's alphabetical parameter order, so slot 12 comes first, slot
    // 0 (the root) fifth and slot 9 last.
    super(bindingComponent, root, 0
        , (MaterialAutoCompleteTextView) bindings[12]
        , (MaterialButton) bindings[16]
        , (MaterialButton) bindings[8]
        , (AppCompatTextView) bindings[15]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (TextInputEditText) bindings[14]
        , (TextInputEditText) bindings[7]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[2]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[11]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[5]
        , (AppCompatTextView) bindings[10]
        , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
        , (AppCompatImageView) bindings[9]);
    // layoutContainer holds the root from slot 0; its plain tag is cleared before setRootTag
    // stores this binding on the root.
    this.layoutContainer.setTag(null);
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
    return false;
  }
}
