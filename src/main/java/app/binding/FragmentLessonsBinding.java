/*
 * Binds the lessons layout to LessonsFragmentBinding. mapBindings collects the root and five views
 * by id into a six-slot array. The constructor casts each slot and wraps the no-data view in a
 * LayoutNoDataBinding. No variables are bound; mDirtyFlags only says whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_lessons (root tag layout/fragment_lessons_0), built by
 * DataBinderMapperImpl.
 */
public class FragmentLessonsBinding extends LessonsFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.textViewMessage, 2);
    sViewsWithIds.put(R.id.buttonJoinPaidTelegram, 3);
    sViewsWithIds.put(R.id.layoutNoData, 4);
    // Each number is the index the constructor reads; for instance buttonJoinPaidTelegram at 3 is
    // cast to MaterialButton.
    sViewsWithIds.put(R.id.recyclerViewLessons, 5);
  }

  public long mDirtyFlags = -1L;

  public FragmentLessonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentLessonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow LessonsFragmentBinding's parameter order: the button from slot 3 comes
    // first and the root ConstraintLayout from slot 0 third. The root must therefore be a
    // ConstraintLayout. A missing layoutNoData view yields a null LayoutNoDataBinding instead of
    // an exception.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , bindings[4] != null ? LayoutNoDataBinding.bind((View) bindings[4]) : null
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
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
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Resetting the flag is the whole rebind, since no view takes bound values.
      mDirtyFlags = 0;
    }
  }
}
