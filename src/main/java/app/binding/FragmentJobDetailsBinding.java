/*
 * Maps the job details layout's eight id-tagged views into final fields and tracks one dirty flag
 * for a layout with no variables. The public constructor collects the views with mapBindings. The
 * second constructor casts them, binds the toolbar and message includes, tags the root and
 * requests the first rebind. After that, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_job_details (root tag layout/fragment_job_details_0), built by
 * DataBinderMapperImpl; TertiaryInjectableFragment reads its views.
 */
public class FragmentJobDetailsBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is reserved for the root, so these ids fill slots 1 to 8.
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.textViewTitle, 3);
    sViewsWithIds.put(R.id.textViewOrganisation, 4);
    sViewsWithIds.put(R.id.textViewLastDate, 5);
    sViewsWithIds.put(R.id.textViewDescription, 6);
    sViewsWithIds.put(R.id.buttonApply, 7);
    sViewsWithIds.put(R.id.layoutMessage, 8);
  }

  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewOrganisation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewLastDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewDescription;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonApply;

  @NonNull
  public final EmptyStateBinding layoutMessage;

  /**
   * This field starts with all bits set. Only the test against zero is ever made, so both -1 and
   * the 1 written by invalidateAll read as pending.
   */
  public long mDirtyFlags = -1L;

  public FragmentJobDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 9 slots: the root at index 0 plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentJobDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 1 is handed to bind as it is, with no null check before the call.
    this.commonToolbar = IncludedLayoutBinding.bind((View) bindings[1]);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.textViewTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.textViewOrganisation = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.textViewLastDate = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.textViewDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.buttonApply = (com.google.android.material.button.MaterialButton) bindings[7];
    // The layoutMessage include is wrapped in an EmptyStateBinding from slot 8, also without a
    // null check.
    this.layoutMessage = EmptyStateBinding.bind((View) bindings[8]);
    // Drops the root's layout tag before setRootTag attaches this binding to the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Runs outside the lock and asks the library to schedule executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
      return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts any id and stores nothing, since the layout has no variables to set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag to 0 is the whole rebind; hasPendingBindings then reports false until
      // invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}
