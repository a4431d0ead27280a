/*
 * Builds the home-screen binding by finding 49 views in an inflated layout and passing them to the
 * HomeFragmentBinding constructor as typed references. The two-argument constructor asks
 * ViewDataBinding.mapBindings to walk the view tree and fill an Object array, using sViewsWithIds
 * to decide each view's slot. The array constructor then casts every slot to its widget type, in
 * the parameter order the superclass declares. No variables or observable fields are bound, so the
 * dirty-flag methods only record whether a rebind has been requested since the last
 * executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendeno.coreapp.AppResources;

public class HomeScreenBindingImpl extends HomeFragmentBinding  {

    /**
     * Null because the included no-data layout is reached by its id (slot 2) rather than through
     * an IncludedLayouts table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array index where mapBindings stores that view; the array length
     * passed in the constructor must exceed the largest index here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from the table: mapBindings fills them from the binding tags on
        // the root and on one child view, not from ids.
        sIncludes = null;
        // view ids mapped to their binding slots
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the root View of an included layout, which the constructor wraps with
        // LayoutNoDataBinding.bind instead of casting.
        sViewsWithIds.put(AppResources.Id.layoutNoData, 2);
        sViewsWithIds.put(AppResources.Id.youTubeLayout, 3);
        sViewsWithIds.put(AppResources.Id.testimonialViewPager, 4);
        sViewsWithIds.put(AppResources.Id.testimonialIndicator, 5);
        sViewsWithIds.put(AppResources.Id.layout, 6);
        sViewsWithIds.put(AppResources.Id.skypeRecyclerView, 7);
        sViewsWithIds.put(AppResources.Id.skypeLayout, 8);
        sViewsWithIds.put(AppResources.Id.noTestText, 9);
        sViewsWithIds.put(AppResources.Id.noCourseLayout, 10);
        sViewsWithIds.put(AppResources.Id.noTestHelpText, 11);
        sViewsWithIds.put(AppResources.Id.noCourseHelpButton, 12);
        sViewsWithIds.put(AppResources.Id.testimonialRecyclerView, 13);
        sViewsWithIds.put(AppResources.Id.imageRecyclerView, 14);
        sViewsWithIds.put(AppResources.Id.noYoutubeLayout, 15);
        sViewsWithIds.put(AppResources.Id.noDataText, 16);
        sViewsWithIds.put(AppResources.Id.noDataAnimationLayout, 17);
        sViewsWithIds.put(AppResources.Id.progressText, 18);
        sViewsWithIds.put(AppResources.Id.messageButton, 19);
        sViewsWithIds.put(AppResources.Id.eBookRecyclerView, 20);
        sViewsWithIds.put(AppResources.Id.eBookCountLayout, 21);
        sViewsWithIds.put(AppResources.Id.viewAllEBooksLayout, 22);
        sViewsWithIds.put(AppResources.Id.eBookText, 23);
        sViewsWithIds.put(AppResources.Id.animationView, 24);
        sViewsWithIds.put(AppResources.Id.freeCoursesButton, 25);
        sViewsWithIds.put(AppResources.Id.viewAllFreeCoursesLayout, 26);
        sViewsWithIds.put(AppResources.Id.coursesText, 27);
        sViewsWithIds.put(AppResources.Id.coursesLayout, 28);
        sViewsWithIds.put(AppResources.Id.studentsText, 29);
        sViewsWithIds.put(AppResources.Id.buttonMoreStudent, 30);
        sViewsWithIds.put(AppResources.Id.studentViewPager, 31);
        sViewsWithIds.put(AppResources.Id.studentFab, 32);
        sViewsWithIds.put(AppResources.Id.pagerFab, 33);
        sViewsWithIds.put(AppResources.Id.hallOfFameIndicator, 34);
        sViewsWithIds.put(AppResources.Id.multipleSlideBanner, 35);
        sViewsWithIds.put(AppResources.Id.topText, 36);
        sViewsWithIds.put(AppResources.Id.socialTypeScrollView, 37);
        sViewsWithIds.put(AppResources.Id.social_w, 38);
        sViewsWithIds.put(AppResources.Id.social_sk, 39);
        sViewsWithIds.put(AppResources.Id.social_lc, 40);
        sViewsWithIds.put(AppResources.Id.social_yt, 41);
        sViewsWithIds.put(AppResources.Id.social_tg, 42);
        sViewsWithIds.put(AppResources.Id.social_ins, 43);
        sViewsWithIds.put(AppResources.Id.social_fb, 44);
        sViewsWithIds.put(AppResources.Id.socialLetImage, 45);
        sViewsWithIds.put(AppResources.Id.plain_tw, 46);
        sViewsWithIds.put(AppResources.Id.progressBar, 47);
        // 48 is the largest slot, so the array needs length 49; a new view would take slot 49 and
        // raise that length to 50.
        sViewsWithIds.put(AppResources.Id.feedbackText, 48);
    }

    public HomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots whose ids are not found in the tree stay null; a cast passes null through, so only
        // slot 2, which is handed to bind, needs an explicit null check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public HomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reacts.
        // Arguments must line up with the superclass parameters one by one. For example, the table
        // puts progressBar at 47, so bindings[47] is cast to ProgressBar. A slot paired with the
        // wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[5]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , bindings[2] != null ? LayoutNoDataBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ProgressBar) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            );
        // The two tag-mapped views have their binding tags cleared after mapping; id-mapped views
        // carry no such tag.
        this.mainLayout.setTag(null);
        this.bannerSwipeRefresh.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups on that root return
        // this object.
        setRootTag(root);
        // The field initializer has already set the flags to all ones, because it runs right after
        // the super call. This call replaces them with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; only bit 1 is used since no variables exist.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; requestRebind asks the library to run executeBindings
        // later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so a 64-bit long is never seen
            // half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as accepted, and nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, since there are no expressions to apply to views.
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
