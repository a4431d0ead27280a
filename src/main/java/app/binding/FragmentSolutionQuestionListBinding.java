/*
 * Exposes the spinner, the recycler and the empty-state views of the question-list layout as
 * fields. The public constructor asks mapBindings for a four-slot array: slot 0 is the root, kept
 * as mainLayout, and slots 1 to 3 are found through the ids in sViewsWithIds. The private
 * constructor casts each slot, wraps the empty-state include in its own binding, clears the root
 * tag and registers itself on the root. It then calls invalidateAll, whose flag executeBindings
 * later resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.fragment_solution_question_list, the one class for it: DataBinderMapperImpl
 * builds it and SolutionQuestionListFragment reads its views.
 */
public class FragmentSolutionQuestionListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here are the array indexes the private constructor reads: spinnerModule is
    // 1, layoutNoData is 2 and rvQuestions is 3. Adding a view needs a new slot here and a larger
    // count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinnerModule, 1);
    sViewsWithIds.put(R.id.layoutNoData, 2);
    sViewsWithIds.put(R.id.rvQuestions, 3);
  }

  @NonNull
  public final EmptyStateBinding layoutNoData;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final AppCompatSpinner spinnerModule;

  private long mDirtyFlags = -1;

  public FragmentSolutionQuestionListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSolutionQuestionListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // bind is called only on a view that was found, so this field is null when slot 2 is empty.
    this.layoutNoData = bindings[2] != null ? EmptyStateBinding.bind((View) bindings[2]) : null;
    this.mainLayout = (ConstraintLayout) bindings[0];
    this.rvQuestions = (RecyclerView) bindings[3];
    this.spinnerModule = (AppCompatSpinner) bindings[1];
    this.mainLayout.setTag(null);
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
    return false;
  }
}
