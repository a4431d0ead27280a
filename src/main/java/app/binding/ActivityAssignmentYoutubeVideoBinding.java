/*
 * Binds the assignment video layout. Its id table numbers six views so mapBindings can place them
 * in a seven-slot array, and the constructor passes those views to the fields of
 * AssignmentYoutubeBinding. No variables or expressions exist, so rebinding only cycles the dirty
 * bit, and the views are used through the superclass fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.activity_assignment_youtube_video.
 */
public class ActivityAssignmentYoutubeVideoBinding extends AssignmentYoutubeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.webViewVideo, 1);
        // Slot numbers must match the indexes cast in the super call below; renumbering one means
        // changing that cast too.
        sViewsWithIds.put(R.id.noOpButton, 2);
        sViewsWithIds.put(R.id.buttonRewind, 3);
        sViewsWithIds.put(R.id.buttonForward, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Fully set at first; invalidateAll in the constructor leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAssignmentYoutubeVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAssignmentYoutubeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order: slot 4
        // (buttonForward), then 3, 2, 5, 6 and 1. noOpButton is passed as a plain View.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (View) bindings[2]
            , (TabLayout) bindings[5]
            , (ViewPager2) bindings[6]
            , (WebView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout, since no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first pass runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass writes nothing to the views and only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
