/*
 * Holds the views of the phone registration form. They are found by tag and id in one walk and
 * stored as final fields. The layout has no variables, so mDirtyFlags is the only mutable state:
 * the constructor's invalidateAll sets it to 1, and the next executeBindings returns it to 0.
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
 * Data binding for R.layout.fragment_register_phone (root tag layout/fragment_register_phone_0), built by
 * DataBinderMapperImpl, with the views that ContentFragment reads.
 */
public class FragmentRegisterPhoneBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.phoneLayout, 1);
    sViewsWithIds.put(R.id.textInputPhone, 2);
    // phoneLayout, textInputPhone and buttonGetOtp take slots 1, 2 and 3 in that order, and the
    // constructor reads them back by the same indexes.
    sViewsWithIds.put(R.id.buttonGetOtp, 3);
  }

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText textInputPhone;

  @NonNull
  public final MaterialButton buttonGetOtp;

  public long mDirtyFlags = -1L;

  public FragmentRegisterPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 4: the root in slot 0 and the three mapped ids after it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentRegisterPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutRoot = (LinearLayout) bindings[0];
    this.phoneLayout = (TextInputLayout) bindings[1];
    this.textInputPhone = (TextInputEditText) bindings[2];
    this.buttonGetOtp = (MaterialButton) bindings[3];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, so that the binding pass it schedules sees a fully
    // built object.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; the method reports true whatever id is given.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the super call passed 0), so a change notification
    // never leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
