/*
 * Binds a layout that has four views with ids and no variables to fixed view references. The first
 * constructor has mapBindings collect the root and the views listed in sViewsWithIds into a
 * five-slot array. The second constructor casts each slot and hands it to the superclass. A dirty
 * flag, guarded by the instance lock, records whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.R;

public class CardListBinding extends BaseBindingV5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is mapped to its slot in the bindings array. Slot 0 is kept for the root, so
        // four ids need the array size of 5 passed below.
        sViewsWithIds.put(R.id.S7, 1);
        sViewsWithIds.put(R.id.Nc, 2);
        sViewsWithIds.put(R.id.B3, 3);
        sViewsWithIds.put(R.id.x9, 4);
    }

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map above: 0 is the root, 1 is S7, 2 is Nc, 3 is B3 and 4 is x9. If a
        // view in the inflated layout has a different type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (RecyclerView) bindings[4]
        , (CardView) bindings[2]
        );
        // Clears the tag on the superclass field rootLayout. setRootTag then stores this binding
        // on the root view, so a later bind of that root returns it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push into views, so a rebind only resets the
            // flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
