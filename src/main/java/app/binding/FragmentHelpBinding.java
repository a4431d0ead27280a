/*
 * Maps the help form's views into final fields once and keeps one dirty flag for a layout that
 * binds no variables. The public constructor has mapBindings walk the root into a 14-slot array.
 * The second constructor casts each slot into its field, wraps the toolbar and empty-state
 * includes in their own bindings, tags the root and marks itself dirty. Later, executeBindings
 * only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_help (root tag layout/fragment_help_0), built by
 * DataBinderMapperImpl.
 */
public class FragmentHelpBinding extends ViewDataBinding {
  /**
   * Null because the two included layouts are reached through sViewsWithIds and bound by hand in
   * the constructor.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.contentContainer, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
    sViewsWithIds.put(R.id.languageLayout, 5);
    sViewsWithIds.put(R.id.languageDropdown, 6);
    sViewsWithIds.put(R.id.helpTypeLayout, 7);
    sViewsWithIds.put(R.id.helpTypeDropdown, 8);
    sViewsWithIds.put(R.id.queryLayout, 9);
    sViewsWithIds.put(R.id.textAreaInputQuery, 10);
    sViewsWithIds.put(R.id.loadingView, 11);
    sViewsWithIds.put(R.id.emptyState, 12);
    // The ids run from 1 to 13 with no gap, so with the root at slot 0 the array needs 14 slots,
    // the count passed to mapBindings.
    sViewsWithIds.put(R.id.buttonSubmit, 13);
  }

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * Built by IncludedLayoutBinding.bind on the view in slot 1; it stays null when mapBindings left
   * that slot empty.
   */
  @NonNull
  public final IncludedLayoutBinding commonToolbar;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Comes from slot 12 and is wrapped the same way, so it is null if the emptyState view was not
   * found.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final AppCompatAutoCompleteTextView helpTypeDropdown;

  @NonNull
  public final TextInputLayout helpTypeLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView languageDropdown;

  @NonNull
  public final TextInputLayout languageLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextInputLayout queryLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextInputEditText textAreaInputQuery;

  @NonNull
  public final AppCompatTextView titleText;

  public FragmentHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the widget the layout declares at that id, or construction fails with a
   * ClassCastException.
   */
  public FragmentHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.buttonSubmit = (MaterialButton) bindings[13];
    this.commonToolbar = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
    this.contentContainer = (LinearLayout) bindings[2];
    this.emptyState = bindings[12] != null ? EmptyStateBinding.bind((View) bindings[12]) : null;
    this.helpTypeDropdown = (AppCompatAutoCompleteTextView) bindings[8];
    this.helpTypeLayout = (TextInputLayout) bindings[7];
    this.languageDropdown = (AppCompatAutoCompleteTextView) bindings[6];
    this.languageLayout = (TextInputLayout) bindings[5];
    this.loadingView = (ProgressBar) bindings[11];
    this.queryLayout = (TextInputLayout) bindings[9];
    this.subtitleText = (AppCompatTextView) bindings[4];
    this.textAreaInputQuery = (TextInputEditText) bindings[10];
    this.titleText = (AppCompatTextView) bindings[3];
    // Drops the layout tag the inflated root carried; setRootTag then attaches this binding to the
    // root so it can be looked up from the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the object lock so that hasPendingBindings and executeBindings see
    // a consistent value.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Called after the lock is released; it asks the library to schedule a rebind rather than
    // binding here.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the flag makes hasPendingBindings return false.
    synchronized (this) {
      // The flag stays at 0 until the next invalidateAll sets it back to 1.
      mDirtyFlags = 0;
    }
  }
}
