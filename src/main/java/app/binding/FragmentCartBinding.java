/*
 * Wires the cart screen's views into typed fields: a toolbar include, the cart item list, a coupon
 * entry row, and a price-details card with price, discount, GST and total rows, ending with a
 * payment button. The public constructor lets mapBindings fill a 24-slot array using
 * sViewsWithIds. The second constructor casts each slot to its field, binds the toolbar include by
 * hand, and takes the root LinearLayout from slot 0 as layoutMain. The layout binds no data, so
 * the dirty flag is only set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_cart (root tag layout/fragment_cart_0), built by
 * DataBinderMapperImpl.
 */
public class FragmentCartBinding extends ViewDataBinding {
  /**
   * Left null: the toolbar include is an ordinary id view in slot 1 and is bound in the
   * constructor, not through this table.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot table read by mapBindings; each slot number here must match the index the
   * constructor reads for that field.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.cartToolbar, 1);
    sViewsWithIds.put(R.id.textViewItemTitle, 2);
    sViewsWithIds.put(R.id.recyclerViewCart, 3);
    sViewsWithIds.put(R.id.textViewPackageInfo, 4);
    sViewsWithIds.put(R.id.editTextCoupon, 5);
    sViewsWithIds.put(R.id.textViewApply, 6);
    sViewsWithIds.put(R.id.textViewCouponMessage, 7);
    sViewsWithIds.put(R.id.textViewViewCoupons, 8);
    sViewsWithIds.put(R.id.cardPriceDetails, 9);
    sViewsWithIds.put(R.id.textViewSummaryTitle, 10);
    // The discount group takes slots 13 to 16: the row itself, then its icon, label and amount.
    sViewsWithIds.put(R.id.textViewPriceLabel, 11);
    sViewsWithIds.put(R.id.textViewPrice, 12);
    sViewsWithIds.put(R.id.layoutDiscount, 13);
    sViewsWithIds.put(R.id.imageDiscount, 14);
    sViewsWithIds.put(R.id.textViewDiscountLabel, 15);
    sViewsWithIds.put(R.id.textViewDiscountAmount, 16);
    // The GST group takes slots 17 to 20, with an extra text view between its label and its
    // amount.
    sViewsWithIds.put(R.id.layoutGst, 17);
    sViewsWithIds.put(R.id.textViewGstLabel, 18);
    sViewsWithIds.put(R.id.textViewGstText, 19);
    sViewsWithIds.put(R.id.textViewGstAmount, 20);
    sViewsWithIds.put(R.id.textViewTotalLabel, 21);
    sViewsWithIds.put(R.id.textViewTotalAmount, 22);
    // Slot 23 is the highest, so the array needs 24 entries, which is the count passed to
    // mapBindings.
    sViewsWithIds.put(R.id.buttonMakePayment, 23);
  }

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final MaterialButton buttonMakePayment;

  @NonNull
  public final CardView cardPriceDetails;

  /**
   * Built from slot 1, and null when that view is missing from the tree.
   */
  @NonNull
  public final IncludedLayoutBinding cartToolbar;

  @NonNull
  public final AppCompatEditText editTextCoupon;

  @NonNull
  public final AppCompatImageView imageDiscount;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutGst;

  /**
   * The root view, taken from slot 0 of the array and not looked up by id.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerViewCart;

  @NonNull
  public final AppCompatTextView textViewApply;

  @NonNull
  public final AppCompatTextView textViewCouponMessage;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewDiscountLabel;

  @NonNull
  public final AppCompatTextView textViewGstAmount;

  @NonNull
  public final AppCompatTextView textViewGstLabel;

  @NonNull
  public final AppCompatTextView textViewGstText;

  @NonNull
  public final AppCompatTextView textViewItemTitle;

  @NonNull
  public final AppCompatTextView textViewPackageInfo;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewPriceLabel;

  @NonNull
  public final AppCompatTextView textViewSummaryTitle;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final AppCompatTextView textViewTotalLabel;

  @NonNull
  public final AppCompatTextView textViewViewCoupons;

  public FragmentCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public FragmentCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, because nothing in the layout is observed.
    super(bindingComponent, root, 0);
    this.buttonMakePayment = (MaterialButton) bindings[23];
    this.cardPriceDetails = (CardView) bindings[9];
    // Only the toolbar slot is null-checked; each other slot is cast directly, so a missing plain
    // view simply leaves its field null.
    this.cartToolbar = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
    this.editTextCoupon = (AppCompatEditText) bindings[5];
    this.imageDiscount = (AppCompatImageView) bindings[14];
    this.layoutDiscount = (LinearLayout) bindings[13];
    this.layoutGst = (LinearLayout) bindings[17];
    // Slot 0 holds the root that mapBindings matched by its layout tag, so layoutMain and root are
    // the same view.
    this.layoutMain = (LinearLayout) bindings[0];
    this.recyclerViewCart = (RecyclerView) bindings[3];
    this.textViewApply = (AppCompatTextView) bindings[6];
    this.textViewCouponMessage = (AppCompatTextView) bindings[7];
    this.textViewDiscountAmount = (AppCompatTextView) bindings[16];
    this.textViewDiscountLabel = (AppCompatTextView) bindings[15];
    this.textViewGstAmount = (AppCompatTextView) bindings[20];
    this.textViewGstLabel = (AppCompatTextView) bindings[18];
    this.textViewGstText = (AppCompatTextView) bindings[19];
    this.textViewItemTitle = (AppCompatTextView) bindings[2];
    this.textViewPackageInfo = (AppCompatTextView) bindings[4];
    this.textViewPrice = (AppCompatTextView) bindings[12];
    this.textViewPriceLabel = (AppCompatTextView) bindings[11];
    this.textViewSummaryTitle = (AppCompatTextView) bindings[10];
    this.textViewTotalAmount = (AppCompatTextView) bindings[22];
    this.textViewTotalLabel = (AppCompatTextView) bindings[21];
    this.textViewViewCoupons = (AppCompatTextView) bindings[8];
    // Drops that layout tag now that slot 0 has been resolved.
    root.setTag(null);
    // Links this binding to the root view so the library can look it up from that view later.
    setRootTag(root);
    // Runs after every field is set, so the scheduled executeBindings sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0; with no variables, there are no other bits to mark.
      mDirtyFlags = 1L;
    }
    // Posts the rebind so it does not run here, letting repeated invalidations before the next
    // frame share one executeBindings.
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and true again after each later
   * invalidateAll.
   */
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
    // This layout declares no variables, so every id is reported as set and then ignored.
    return true;
  }

  /**
   * No fields are observed, so a change never asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the flag makes hasPendingBindings return false.
    synchronized (this) {
      // Clearing the flag is the entire rebind for this layout.
      mDirtyFlags = 0;
    }
  }
}
