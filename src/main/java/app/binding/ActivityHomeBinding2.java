/*
 * Builds the home layout's binding as the concrete subclass of ActivityHomeBinding. mapBindings
 * returns seven slots: the LinearLayout root at 0, found by its tag, and six views found through
 * sViewsWithIds. The private constructor casts each slot to its widget type and passes them in
 * ActivityHomeBinding's parameter order. It then stores and untags the root, registers it with
 * setRootTag and calls invalidateAll. No variables are declared, so rebinding only clears
 * mDirtyFlags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.activity_home.
 */
public class ActivityHomeBinding2 extends ActivityHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.topBanner, 2);
        sViewsWithIds.put(R.id.layoutCategory, 3);
        sViewsWithIds.put(R.id.ivCategory, 4);
        sViewsWithIds.put(R.id.tvCategory, 5);
        sViewsWithIds.put(R.id.bottomNavigation, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids, numbered 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter mapping follows the base constructor, not slot order. For example,
        // bottomNavigation is slot 6 yet goes first, and toolbar is slot 1 yet goes fourth. A
        // mismatched cast here throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
