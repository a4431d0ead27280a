/*
 * Builds the payment receipt screen's binding from an inflated tree. mapBindings returns four
 * slots: the root LinearLayout at 0, then the toolbar, the empty-state text and the payment list
 * at the indices set in the static block. The private constructor casts each slot into a public
 * final field and wraps the toolbar slot as an IncludedLayoutBinding. A dirty flag is the only
 * binding state, because the layout has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.fragment_payment_receipt, which DataBinderMapperImpl builds: the payment history of PaymentReceiptFragments.
 */
public class FragmentPaymentReceiptBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views with ids take slots 1 to 3.
    sViewsWithIds.put(R.id.toolbarPaymentReceipt, 1);
    sViewsWithIds.put(R.id.textNoPayments, 2);
    sViewsWithIds.put(R.id.listPayments, 3);
  }

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final IncludedLayoutBinding toolbarPaymentReceipt;

  @NonNull
  public final AppCompatTextView textNoPayments;

  @NonNull
  public final ListView listPayments;

  /**
   * Every bit is set at construction, so the binding counts as pending before its first bind.
   */
  private long mDirtyFlags = -1;

  public FragmentPaymentReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutContainer = (LinearLayout) bindings[0];
    // bind only runs when mapBindings found a view for slot 1; if it found none, the field holds
    // null.
    this.toolbarPaymentReceipt = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
    this.textNoPayments = (AppCompatTextView) bindings[2];
    this.listPayments = (ListView) bindings[3];
    // Clears the plain tag on the root container, then setRootTag records this binding on the root
    // view.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    // This way a caller on another thread sees the current value of the long.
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
    // Always false, since 0 local fields were passed to the base class and nothing observable is
    // registered.
    return false;
  }
}
