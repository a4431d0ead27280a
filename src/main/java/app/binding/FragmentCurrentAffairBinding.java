/*
 * Binds the fragment_current_affair layout. The static table maps nineteen view ids to slots 1 to
 * 19, and the two-argument constructor has mapBindings fill a 20-slot array from the inflated
 * root. The three-argument constructor then casts each slot to its view type and hands it to
 * CurrentAffairBinding. The included layouts in slots 1, 10, 16 and 19 are wrapped in their own
 * bindings, or passed as null when absent. The layout has no variables, so the binding cycle only
 * moves the dirty flag between set and clear.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.CurrentAffairBinding;
import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Data binding for R.layout.fragment_current_affair (root tag layout/fragment_current_affair_0),
 * built by DataBinderMapperImpl.
 */
public class FragmentCurrentAffairBinding extends CurrentAffairBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.commonToolbar, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.viewPagerBanner, 4);
    sViewsWithIds.put(R.id.pagerIndicator, 5);
    // Slots 6 to 11 make up the current affairs section: header row, title, view-more text, list,
    // empty state and button. Slots 12 to 17 repeat that pattern for jobs.
    sViewsWithIds.put(R.id.layoutCurrentAffairHeader, 6);
    sViewsWithIds.put(R.id.textViewCurrentAffairTitle, 7);
    sViewsWithIds.put(R.id.textViewCurrentAffairViewMore, 8);
    sViewsWithIds.put(R.id.recyclerViewCurrentAffair, 9);
    sViewsWithIds.put(R.id.layoutNoCurrentAffair, 10);
    sViewsWithIds.put(R.id.buttonCFViewMore, 11);
    sViewsWithIds.put(R.id.layoutJobsHeader, 12);
    sViewsWithIds.put(R.id.textViewJobsTitle, 13);
    sViewsWithIds.put(R.id.textViewJobsViewMore, 14);
    sViewsWithIds.put(R.id.recyclerViewJobs, 15);
    sViewsWithIds.put(R.id.layoutNoJobs, 16);
    sViewsWithIds.put(R.id.buttonJBViewMore, 17);
    sViewsWithIds.put(R.id.textViewNoData, 18);
    sViewsWithIds.put(R.id.layoutMessage, 19);
  }

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentCurrentAffairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 20 is the largest slot, 19, plus one for the root in slot 0, so adding an id to
    // the table means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public FragmentCurrentAffairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 11 comes first and the
    // root in slot 0 is sixth. Each included layout is checked for null, so bind is called only on
    // a view that exists.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[11]
        , (MaterialButton) bindings[17]
        , bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[0]
        , bindings[19] != null ? EmptyStateBinding.bind((View) bindings[19]) : null
        , bindings[10] != null ? EmptyStateBinding.bind((View) bindings[10]) : null
        , bindings[16] != null ? EmptyStateBinding.bind((View) bindings[16]) : null
        , (ScrollingPagerIndicator) bindings[5]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[15]
        , (SwipeRefreshLayout) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[18]
        , (ViewPager2) bindings[4]);
    root.setTag(null);
    // setRootTag attaches this binding to the root view, and the old tag is cleared first.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This sets a single bit rather than all of them, but any nonzero value counts as pending,
      // and requestRebind then schedules executeBindings to clear it.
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
