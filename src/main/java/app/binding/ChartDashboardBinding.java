/*
 * Binds the result-analysis screen layout to its superclass's view fields. A static table maps
 * each view id to a slot index, the first constructor has the data-binding runtime collect
 * matching views into a 26-slot array, and the second constructor casts each slot into the
 * superclass constructor. No variable or observed field is bound, so the rebind cycle only tracks
 * a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ChartDashboardBinding extends ResultAnalysisBinding {
  /**
   * No include table is used; instead the second constructor wraps the view found at slot 1 in
   * EmptyStateBinding.
   */
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Maps a view id to its index in the bindings array. Slots 1 to 25 come from here and slot 0 is
   * the root, so the array of size 26 has one slot per entry plus the root.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, so hasPendingBindings is true before the first executeBindings. Only zero versus
   * nonzero matters, since invalidateAll writes 1 and executeBindings writes 0.
   */
  public long mDirtyFlags = -1;

  static {
    // Slot 1 holds the root of the no-data layout, which the second constructor passes through
    // EmptyStateBinding.bind.
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.layoutNoData, 1);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.constraintMain, 2);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewTitle, 3);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.cardRank, 4);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.lottieAnimation, 5);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewAnswer, 6);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewPercent, 7);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.lottieAnimationResult, 8);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewWrong, 9);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewUnattempted, 10);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.lottieAnimationPercentile, 11);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewAnswerCount, 12);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewRank, 13);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.cardAnswerDetails, 14);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.chartConstraint, 15);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.donutChart, 16);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewWrongCount, 17);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewUnattemptedCount, 18);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.chipAnswer, 19);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.chipWrong, 20);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.chipUnAttempted, 21);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewTotal, 22);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.recyclerView, 23);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.progressBar, 24);
    viewIdMap.put(com.zendeno.coreapp.AppResources.Id.textViewFooter, 25);
  }

  /**
   * Scans the view tree under root once and places each matched view at its mapped index. A mapped
   * id with no matching view leaves its slot null.
   */
  public ChartDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdMap));
  }

  public ChartDashboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in index order. For example,
    // textViewTitle maps to 3, so bindings[3] becomes the first text view argument. A local field
    // count of 0 means no observables are tracked, and a missing slot 1 yields a null empty-state
    // binding rather than an exception.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.google.android.material.chip.Chip) bindings[19]
        , (com.google.android.material.chip.Chip) bindings[21]
        , (com.google.android.material.chip.Chip) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.db.williamchart.view.DonutChartView) bindings[16]
        , bindings[1] != null ? app.binding.EmptyStateBinding.bind((android.view.View) bindings[1]) : null
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
    // Clears the tag on the collected root layout before setRootTag links this binding to root.
    this.mainConstraintLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Called outside the lock; the rebind is only scheduled here, not run.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
