/*
 * Wires the purchase dialog's views into typed fields. A static table maps each view id to a slot,
 * the public constructor asks the data binding library to fill an array of those slots from the
 * inflated view, and the private constructor casts each slot into its field. The layout has no
 * variables or observed fields, so a binding pass only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.IncludedLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.dialog_test_purchase, the test-series purchase offer.
 */
public class DialogTestPurchaseBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance. A slot number here must equal the index the private constructor
     * reads, or the cast there fails; for example, buttonBuyNow is slot 8 and is read from
     * bindings[8].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag; the other views are found by id.
        sViewsWithIds.put(R.id.commonToolbar, 1);
        sViewsWithIds.put(R.id.buttonClose, 2);
        sViewsWithIds.put(R.id.animationView, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.textDescription, 5);
        sViewsWithIds.put(R.id.textPriceLabel, 6);
        sViewsWithIds.put(R.id.textPrice, 7);
        sViewsWithIds.put(R.id.buttonBuyNow, 8);
    }

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MaterialButton buttonBuyNow;
    @NonNull
    public final AppCompatImageView buttonClose;
    @NonNull
    public final IncludedLayoutBinding commonToolbar;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final AppCompatTextView textDescription;
    @NonNull
    public final AppCompatTextView textPrice;
    @NonNull
    public final AppCompatTextView textPriceLabel;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Starts at -1 so a pending rebind is reported from construction on; invalidateAll then
     * narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogTestPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root in slot 0 and the eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogTestPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animationView = (LottieAnimationView) bindings[3];
        this.buttonBuyNow = (MaterialButton) bindings[8];
        this.buttonClose = (AppCompatImageView) bindings[2];
        // Slot 1 holds the included toolbar's root view, and IncludedLayoutBinding.bind wraps it
        // so its inner views are reachable; the field stays null when no view was found for that
        // slot.
        this.commonToolbar = bindings[1] != null ? IncludedLayoutBinding.bind((View) bindings[1]) : null;
        this.layoutContainer = (LinearLayout) bindings[0];
        this.textDescription = (AppCompatTextView) bindings[5];
        this.textPrice = (AppCompatTextView) bindings[7];
        this.textPriceLabel = (AppCompatTextView) bindings[6];
        this.textTitle = (AppCompatTextView) bindings[4];
        // Clears the tag the root was located by, then marks the root as owned by this binding so
        // the binding can be looked up from the view.
        this.layoutContainer.setTag(null);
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
