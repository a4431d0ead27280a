/*
 * Binds the profile settings screen. mapBindings walks the layout once and collects the root and
 * thirteen views by id into a 14-slot array. The constructor casts each slot into a final field,
 * wraps the toolbar include in IncludedLayoutBinding, then clears the root's layout tag and tags
 * the root with the binding. No variables are declared, so the binding cycle only moves
 * mDirtyFlags from 1 to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.settings_activity: the profile card, the settings container and the
 * powered-by line under the toolbar.
 */
public class SettingsActivityBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 13 ids fill slots 1 to 13. Slot 0 is the root LinearLayout, so mapBindings is asked
        // for 14.
        sViewsWithIds.put(R.id.buttonUpdateProfile, 1);
        // The slot numbers follow the alphabetical order of the ids, and the constructor reads
        // bindings[1] to bindings[13] in the same order; a new id needs a new slot and a larger
        // count.
        sViewsWithIds.put(R.id.commonToolbar, 2);
        sViewsWithIds.put(R.id.emailLabel, 3);
        sViewsWithIds.put(R.id.emailText, 4);
        sViewsWithIds.put(R.id.lastLoginLabel, 5);
        sViewsWithIds.put(R.id.lastLoginText, 6);
        sViewsWithIds.put(R.id.mobileLabel, 7);
        sViewsWithIds.put(R.id.mobileText, 8);
        sViewsWithIds.put(R.id.nameLabel, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.poweredByLayout, 11);
        sViewsWithIds.put(R.id.poweredByText, 12);
        sViewsWithIds.put(R.id.profileCard, 13);
    }

    @NonNull
    public final MaterialButton buttonUpdateProfile;

    @NonNull
    public final IncludedLayoutBinding commonToolbar;

    @NonNull
    public final AppCompatTextView emailLabel;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView lastLoginLabel;

    @NonNull
    public final AppCompatTextView lastLoginText;

    @NonNull
    public final AppCompatTextView mobileLabel;

    @NonNull
    public final AppCompatTextView mobileText;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final LinearLayout poweredByLayout;

    @NonNull
    public final AppCompatTextView poweredByText;

    @NonNull
    public final CardView profileCard;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 has every bit set, so the binding counts as pending from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public SettingsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the 13 mapped ids plus the root, so slot 13, profileCard, is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonUpdateProfile = (MaterialButton) bindings[1];
        // IncludedLayoutBinding.bind is called only when slot 2 was filled; if no view with
        // commonToolbar's id was found, the field holds null.
        this.commonToolbar = bindings[2] != null ? IncludedLayoutBinding.bind((View) bindings[2]) : null;
        this.emailLabel = (AppCompatTextView) bindings[3];
        this.emailText = (AppCompatTextView) bindings[4];
        this.lastLoginLabel = (AppCompatTextView) bindings[5];
        this.lastLoginText = (AppCompatTextView) bindings[6];
        this.mobileLabel = (AppCompatTextView) bindings[7];
        this.mobileText = (AppCompatTextView) bindings[8];
        this.nameLabel = (AppCompatTextView) bindings[9];
        this.nameText = (AppCompatTextView) bindings[10];
        this.poweredByLayout = (LinearLayout) bindings[11];
        this.poweredByText = (AppCompatTextView) bindings[12];
        this.profileCard = (CardView) bindings[13];
        // The root is read from slot 0, where mapBindings puts the view matched by its layout tag
        // rather than by an id.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once the root has been found; setRootTag on the next line then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the pass that ends in executeBindings; until that pass runs,
        // hasPendingBindings returns true.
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
        // Nothing is stored whatever the id, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passed 0, so no field change
        // starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The profile texts are not filled here; the pass only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
}
