/*
 * Finds the policy dialog's root, title text and policy text in one walk of the inflated tree and
 * keeps them as final fields. No variables are bound, so the dirty flag is the only state; it
 * moves from -1 to 1 during construction and to 0 on the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.layout_web_dialog (root tag layout/layout_web_dialog_0), built by
 * DataBinderMapperImpl, with the views that PolicyDialogs reads.
 */
public class LayoutWebDialogBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textTitle, 1);
    sViewsWithIds.put(R.id.textPolicy, 2);
  }

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textPolicy;

  public long mDirtyFlags = -1L;

  public LayoutWebDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0 and the two text views in 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutWebDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutRoot = (LinearLayout) bindings[0];
    this.textTitle = (AppCompatTextView) bindings[1];
    this.textPolicy = (AppCompatTextView) bindings[2];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // For example, right after construction mDirtyFlags is 1, so hasPendingBindings returns true;
    // once the scheduled pass runs executeBindings, it is 0 and hasPendingBindings returns false.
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
      // Reads the flag inside the same lock that invalidateAll and executeBindings take, so a
      // write from another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Sets no text; the two text views keep whatever the caller puts in them.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
