/*
 * Binds R.layout.activity_otp to its views without binding any data. The first constructor calls
 * mapBindings to collect the root and four id-marked views into a five-slot array. The private
 * constructor casts each slot and hands the results to OtpBinding. Construction ends in
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings later only
 * clears that mark, so hasPendingBindings is true from construction until the first
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.activity_otp.
 */
public class ActivityOtpBinding extends OtpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array mapBindings returns; every index must stay below
     * the slot count of 5 given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.footer, 4);
    }


    /**
     * Starts with every bit set; invalidateAll at the end of construction lowers it to 1, so a new
     * binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public ActivityOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 4 (R.id.footer) is
        // wrapped by LayoutFooterBinding only when mapBindings found that view; otherwise null is
        // passed up. A view of an unexpected class in any cast slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutFooterBinding.bind((View) bindings[4]) : null
            , (ViewPager2) bindings[3]
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (AppCompatTextView) bindings[1]);
        // rootView is the parent's field; its tag is cleared before setRootTag stores this binding
        // on root.
        this.rootView.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
