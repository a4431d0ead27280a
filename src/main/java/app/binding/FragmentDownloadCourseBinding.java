/*
 * Binds the fragment_download_course layout. Thirteen view ids map to slots 1 to 13, mapBindings
 * fills a 14-slot array from the inflated root, and the three-argument constructor casts each slot
 * and passes it to DownloadCourseBinding. The views form a title block with a progress bar and
 * detail text, a loading panel with an animation, an empty text, an error panel with an animation,
 * a watch button and a list. The binding has no variables, so rebinding only toggles the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_download_course (root tag layout/fragment_download_course_0),
 * built by DataBinderMapperImpl.
 */
public class FragmentDownloadCourseBinding extends DownloadCourseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.detailText, 4);
    sViewsWithIds.put(R.id.loadingContainer, 5);
    sViewsWithIds.put(R.id.loadingAnimationView, 6);
    sViewsWithIds.put(R.id.emptyText, 7);
    sViewsWithIds.put(R.id.errorContainer, 8);
    sViewsWithIds.put(R.id.animationView, 9);
    sViewsWithIds.put(R.id.errorText, 10);
    sViewsWithIds.put(R.id.buttonContainer, 11);
    sViewsWithIds.put(R.id.buttonWatch, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
  }

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentDownloadCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 is the largest slot, 13, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FragmentDownloadCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the parent's order, not slot order: slot 9 comes first and the root in slot
    // 0 is twelfth, so a change to either ordering must be mirrored here.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[9]
        , (LinearLayout) bindings[11]
        , (MaterialButton) bindings[12]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (LinearLayout) bindings[8]
        , (AppCompatTextView) bindings[10]
        , (LottieAnimationView) bindings[6]
        , (LinearLayout) bindings[5]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[13]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    // This runs last, so every view is in place before a rebind is requested.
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
    // This layout declares no variables, so every id is reported as set and then ignored.
    return true;
  }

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
