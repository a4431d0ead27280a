/*
 * Collects the live class layout's views and passes them to the LiveClassBinding constructor,
 * while this class keeps only a dirty flag for a layout with no variables. The public constructor
 * fills an 11-slot array with mapBindings. The second constructor hands the slots to the
 * superclass, wraps the no-data and package-data includes in their own bindings, then tags the
 * root and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_live_class (root tag layout/fragment_live_class_0), built by
 * DataBinderMapperImpl.
 */
public class FragmentLiveClassBinding extends LiveClassBinding {
  /**
   * Null because both includes are found by id and bound in the constructor.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.textHeading, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.layoutLiveClass, 3);
    sViewsWithIds.put(R.id.imageThumbnail, 4);
    sViewsWithIds.put(R.id.imageLiveIndicator, 5);
    sViewsWithIds.put(R.id.textClassTitle, 6);
    sViewsWithIds.put(R.id.buttonWatchLive, 7);
    sViewsWithIds.put(R.id.buttonShare, 8);
    sViewsWithIds.put(R.id.layoutNoData, 9);
    // Ten ids fill slots 1 to 10, so together with the root at slot 0 the array needs 11 slots.
    sViewsWithIds.put(R.id.layoutPackageData, 10);
  }

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentLiveClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentLiveClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order. Slot 8, the share
    // button, comes first, and the root from slot 0 is the eighth view passed.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , bindings[9] != null ? EmptyStateBinding.bind((View) bindings[9]) : null
        , bindings[10] != null ? LayoutPackageDataBinding.bind((View) bindings[10]) : null
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]);
    // Drops the root's layout tag; setRootTag then stores this binding on the root view.
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for the first rebind, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set to 1 under the object lock so that readers of it stay consistent.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending work.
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
    // No observable is bound, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the flag makes hasPendingBindings return false.
    synchronized (this) {
      // After this, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
