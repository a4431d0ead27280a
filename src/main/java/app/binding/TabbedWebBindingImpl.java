/*
 * Concrete binding for a layout with a title, a WebView, a divider, seven buttons with two button
 * layouts, and a tab layout with a ViewPager2. The view map gives each id a slot from 1 to 14, and
 * the root ConstraintLayout takes slot 0. The three-argument constructor casts those slots into
 * the superclass constructor in that constructor's own parameter order. The remaining overrides
 * keep one dirty flag, since nothing is bound from variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendeno.coreapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class TabbedWebBindingImpl extends TabbedWebBindingBase {

    // view ids
    @Nullable
    public static final SparseIntArray viewIdMap;

    // includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // flags
    public long dirtyFlags = -1L;

    static {
        // binding includes
        includedLayouts = null;

        // view map
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleTextView, 1);
        viewIdMap.put(R.id.webView, 2);
        viewIdMap.put(R.id.dividerView, 3);
        viewIdMap.put(R.id.firstButtonLayout, 4);
        viewIdMap.put(R.id.firstButton, 5);
        viewIdMap.put(R.id.secondButton, 6);
        viewIdMap.put(R.id.thirdButton, 7);
        viewIdMap.put(R.id.fourthButton, 8);
        viewIdMap.put(R.id.secondButtonLayout, 9);
        viewIdMap.put(R.id.fifthButton, 10);
        viewIdMap.put(R.id.sixthButton, 11);
        viewIdMap.put(R.id.seventhButton, 12);
        viewIdMap.put(R.id.webTabLayout, 13);
        viewIdMap.put(R.id.webViewPager, 14);
    }

    // collects the views of the root layout into the bindings array
    public TabbedWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the root plus the fourteen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    public TabbedWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven parameters share the MaterialButton type, and they follow the superclass order
        // rather than the names. Slot 7 (thirdButton) is passed first and slot 5 (firstButton)
        // sixth, and slot 9 comes before slot 4 for the two button layouts, so keep each index
        // paired with its intended field when editing.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (MaterialButton) bindings[11], (MaterialButton) bindings[6], (MaterialButton) bindings[12], (MaterialButton) bindings[10], (MaterialButton) bindings[5], (ConstraintLayout) bindings[0], (MaterialButton) bindings[8], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[4], (TabLayout) bindings[13], (AppCompatTextView) bindings[1], (View) bindings[3], (ViewPager2) bindings[14], (WebView) bindings[2]);

        // The root is the only tagged view, so only its tag is cleared before setRootTag links
        // this binding to it.
        this.constraintLayout.setTag(null);
        setRootTag(root);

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
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the rebind does, since no view receives a bound value.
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
