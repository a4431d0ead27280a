/*
 * Turns the inflated e-book details layout into a binding whose view fields live in the base
 * class. The first constructor has mapBindings walk the root and fill a 26-slot array from the
 * id-to-slot table below, with the root in slot 0. The second constructor casts each slot and
 * passes it to the base in the base's parameter order, not slot order. After tagging the root,
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only clears
 * that flag because the layout has no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.whinc.widget.ratingbar.RatingBar;
import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_e_book_details (root tag layout/fragment_e_book_details_0),
 * built by DataBinderMapperImpl.
 */
public class FragmentEBookDetailsBinding extends FragmentEbookDetailsBinding {
  /**
   * Null because the layout includes no other layouts, so mapBindings resolves only the ids listed
   * below.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; the constructor reads views back by these
   * numbers, so each slot must be unique and below the size 26 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.layoutContent, 2);
    sViewsWithIds.put(R.id.imageViewBook, 3);
    sViewsWithIds.put(R.id.textViewBookName, 4);
    sViewsWithIds.put(R.id.textViewAuthorLabel, 5);
    sViewsWithIds.put(R.id.textViewAuthorName, 6);
    sViewsWithIds.put(R.id.ratingBar, 7);
    sViewsWithIds.put(R.id.textViewReviewCount, 8);
    sViewsWithIds.put(R.id.dividerTop, 9);
    sViewsWithIds.put(R.id.textViewPriceLabel, 10);
    sViewsWithIds.put(R.id.textViewPrice, 11);
    sViewsWithIds.put(R.id.textViewMrpLabel, 12);
    sViewsWithIds.put(R.id.textViewMrp, 13);
    sViewsWithIds.put(R.id.buttonBuyNow, 14);
    sViewsWithIds.put(R.id.dividerSample, 15);
    sViewsWithIds.put(R.id.buttonDownloadSample, 16);
    sViewsWithIds.put(R.id.dividerSellers, 17);
    sViewsWithIds.put(R.id.layoutSellers, 18);
    sViewsWithIds.put(R.id.recyclerViewSellers, 19);
    sViewsWithIds.put(R.id.toolbar, 20);
    sViewsWithIds.put(R.id.buttonBack, 21);
    sViewsWithIds.put(R.id.textViewHeaderText, 22);
    sViewsWithIds.put(R.id.tabLayout, 23);
    sViewsWithIds.put(R.id.viewPager, 24);
    sViewsWithIds.put(R.id.buttonShare, 25);
  }

  /**
   * All bits set, so the binding reports pending work until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentEBookDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the root plus the 25 mapped ids; adding a view means a new slot in the table, a larger
    // size here and a matching cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public FragmentEBookDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter list, so slots jump around: buttonBack is
    // slot 21 but the second argument, and the root CoordinatorLayout in slot 0 becomes
    // layoutBackground. A wrong slot among the many AppCompatTextView arguments still compiles and
    // binds the wrong view; a wrong type fails with ClassCastException at inflation.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[21]
        , (MaterialButton) bindings[14]
        , (MaterialButton) bindings[16]
        , (FloatingActionButton) bindings[25]
        , (View) bindings[15]
        , (View) bindings[17]
        , (View) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[18]
        , (RatingBar) bindings[7]
        , (RecyclerView) bindings[19]
        , (TabLayout) bindings[23]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (Toolbar) bindings[20]
        , (ViewPager2) bindings[24]);
    // Clears the layout tag that mapBindings used to recognise the root, then setRootTag stores
    // this binding on the root so DataBindingUtil.getBinding can find it from the view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Construction calls this method, so the starting value of -1 is replaced by 1 before the
      // constructor returns.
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
