/*
 * Connects the bundle-batches layout to BundleDetailBinding, which receives thirteen views as
 * constructor arguments; this class declares no view fields of its own. mapBindings fills a
 * 13-slot array using sViewsWithIds, with the LinearLayout root in slot 0. The second constructor
 * casts each slot to its type and hands them all up in one call. There are no variables or
 * observed fields, so the dirty flag only goes through its set, rebind and clear cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;
import databinding.BundleDetailBinding;

/**
 * Data binding for R.layout.fragment_bundle_batches (root tag layout/fragment_bundle_batches_0),
 * built by DataBinderMapperImpl.
 */
public class FragmentBundleBatchesBinding extends BundleDetailBinding {
  /**
   * No includes table is used; every view here is a plain element found by id.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.textMessage, 1);
    sViewsWithIds.put(R.id.rcvBundleBatches, 2);
    sViewsWithIds.put(R.id.viewDivider, 3);
    sViewsWithIds.put(R.id.cardBottomBar, 4);
    sViewsWithIds.put(R.id.layoutDiscount, 5);
    sViewsWithIds.put(R.id.textMrp, 6);
    sViewsWithIds.put(R.id.cardHighlight, 7);
    sViewsWithIds.put(R.id.textDiscount, 8);
    sViewsWithIds.put(R.id.textPrice, 9);
    sViewsWithIds.put(R.id.buttonBuyBundle, 10);
    sViewsWithIds.put(R.id.layoutShare, 11);
    // Slot 12 is the highest, so mapBindings is asked for 13 slots.
    sViewsWithIds.put(R.id.buttonShare, 12);
  }

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentBundleBatchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentBundleBatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the superclass constructor's parameters. Several arguments
    // share a type (four AppCompatTextView, three LinearLayout, two MaterialButton, two CardView),
    // so swapping two of them still compiles but puts the wrong view in a field. Slot numbers come
    // from sViewsWithIds; for example, bindings[10] is buttonBuyBundle.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[12]
        , (CardView) bindings[4]
        , (CardView) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (View) bindings[3]);
    // Clears the root's layout tag only after the superclass has received the views, then
    // registers this binding on the root.
    root.setTag(null);
    setRootTag(root);
    // Requests the first rebind, which finds nothing to bind and only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 alone marks the whole layout as dirty.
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
    // This layout declares no variables, so every id is reported as set and then ignored.
    return true;
  }

  /**
   * Returns false for every change, because no observable field is registered.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
