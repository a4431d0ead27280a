/*
 * Binds the local-player layout, keeping its root FrameLayout and the StyledPlayerView directly in
 * this class rather than in a separate base type. mapBindings returns two slots: the tagged root
 * and the view with id playerView. The private constructor casts and stores both, untags the root,
 * registers it with setRootTag and calls invalidateAll. executeBindings afterwards binds nothing
 * and just clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.activity_local_player.
 */
public class ActivityLocalPlayerBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its tag; the player view is found by id.
        sViewsWithIds.put(R.id.playerView, 1);
    }

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final StyledPlayerView playerView;

    public long mDirtyFlags = -1L;

    public ActivityLocalPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root and 1 is playerView from the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLocalPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.playerView = (StyledPlayerView) bindings[1];
        // Only the root's tag is cleared; playerView was found by its id, not by a binding tag.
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

    /**
     * No local fields were registered with super, so there is never a field change to act on.
     */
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
