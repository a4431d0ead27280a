/*
 * Wires the views of a payment progress layout into typed fields: a header include, a Lottie
 * animation and a status text under a LinearLayout root, with no data expressions. mapBindings
 * fills a 4-slot array using sViewsWithIds, and the private constructor casts the slots and binds
 * the header through TopHeaderBinding.bind. The dirty flag then cycles through set by
 * invalidateAll, posted rebind, and clear by executeBindings.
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
import com.airbnb.lottie.LottieAnimationView;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.f_razor_pay, the payment progress page.
 */
public class FRazorPayBinding extends ViewDataBinding {

    /**
     * The header include is found as an ordinary id view in slot 1, not through an includes table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.topHeader, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        // Slot 3 is the highest, so mapBindings is asked for 4 slots: the root plus these three.
        sViewsWithIds.put(R.id.statusText, 3);
    }

    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final TopHeaderBinding topHeader;
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit is set at construction, so a pending rebind is reported until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    public FRazorPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FRazorPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lottie = (LottieAnimationView) bindings[2];
        this.statusText = (AppCompatTextView) bindings[3];
        // A null slot 1 skips the nested bind and leaves topHeader null.
        this.topHeader = bindings[1] != null ? TopHeaderBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that identified the root as slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings without calling it, so several invalidations before the next
        // frame collapse into one pass.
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

    /**
     * Nothing is observed here, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
}
