/*
 * Concrete data binding for a profile detail screen with a collapsing header. The screen has an
 * app bar, header and logo cards, three info rows, an action button, a toolbar, tabs, a pager and
 * a floating button. The public constructor asks mapBindings for a 27-slot array. The second
 * constructor casts every slot into the superclass constructor, then clears the root coordinator's
 * tag before registering the binding on root. There are no variables or observable fields, so the
 * remaining overrides only manage one dirty flag that shows whether executeBindings still has to
 * run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ProfileDetailBindingImpl extends CourseDetailBinding {

  // includes
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  // view ids
  @Nullable
  public static final SparseIntArray viewIdMap;
  // flags
  public long dirtyFlags = -1L;

  static {
    // binding includes
    includedLayouts = null;

    // view map
    viewIdMap = new SparseIntArray();
    // Each view with an id gets a slot from 1 to 26; slot 0 is left for the tagged root
    // CoordinatorLayout, which gives the array size of 27 used below.
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.collapsingToolbarLayout, 2);
    viewIdMap.put(R.id.headerCardView, 3);
    viewIdMap.put(R.id.headerImageView, 4);
    viewIdMap.put(R.id.logoCardView, 5);
    viewIdMap.put(R.id.logoImageView, 6);
    viewIdMap.put(R.id.logoTextView, 7);
    viewIdMap.put(R.id.detailsLayout, 8);
    viewIdMap.put(R.id.detailsTextView, 9);
    viewIdMap.put(R.id.infoLayout, 10);
    viewIdMap.put(R.id.firstInfoLayout, 11);
    viewIdMap.put(R.id.firstInfoImageView, 12);
    viewIdMap.put(R.id.firstInfoTextView, 13);
    viewIdMap.put(R.id.secondInfoLayout, 14);
    viewIdMap.put(R.id.secondInfoImageView, 15);
    viewIdMap.put(R.id.secondInfoTextView, 16);
    viewIdMap.put(R.id.thirdInfoLayout, 17);
    viewIdMap.put(R.id.thirdInfoImageView, 18);
    viewIdMap.put(R.id.thirdInfoTextView, 19);
    viewIdMap.put(R.id.actionButton, 20);
    viewIdMap.put(R.id.toolbar, 21);
    viewIdMap.put(R.id.toolbarImageView, 22);
    viewIdMap.put(R.id.toolbarTitleTextView, 23);
    viewIdMap.put(R.id.tabLayout, 24);
    viewIdMap.put(R.id.viewPager, 25);
    viewIdMap.put(R.id.floatingActionButton, 26);
  }

  // collects the views of the root layout into the bindings array
  public ProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 27 passed here must be at least one more than the highest slot in viewIdMap (26), so
    // that the floating action button has room.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
  }

  public ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 22 (the
    // toolbar image) comes second and slot 4 (the header image) eighth. Several neighbouring
    // arguments share AppCompatImageView or AppCompatTextView, so a misplaced index still
    // compiles.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[22],
        (MaterialButton) bindings[20], (FloatingActionButton) bindings[26],
        (CollapsingToolbarLayout) bindings[2], (ConstraintLayout) bindings[8],
        (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[18],
        (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[11],
        (LinearLayoutCompat) bindings[10], (ConstraintLayout) bindings[17],
        (ConstraintLayout) bindings[14], (MaterialCardView) bindings[3],
        (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7],
        (CardView) bindings[5], (TabLayout) bindings[24], (AppCompatTextView) bindings[23],
        (Toolbar) bindings[21], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[19],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13],
        (ViewPager2) bindings[25]);
    // Only the root coordinator carries a binding tag to clear, since every other slot was found
    // through its id.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);

    // Sets the flag to dirty and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled but stores nothing, so setting a variable has no effect
    // on the views.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
