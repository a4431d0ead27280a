/*
 * Binds R.layout.activity_youtube_videos_play_list with one slot, its FrameLayout root, kept as
 * mboundView0; ActivityYoutubeVideosPlayListBinding receives no views. The constructor finds the
 * root by its tag through mapBindings, clears that tag, attaches this binding with setRootTag and
 * calls invalidateAll. executeBindings later just resets mDirtyFlags, so no view value is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_youtube_videos_play_list.
 */
public class ActivityYoutubeVideosPlayListBinding2 extends ActivityYoutubeVideosPlayListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root is bound; the root fills bindings[0] of a one-slot
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityYoutubeVideosPlayListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityYoutubeVideosPlayListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag is cleared before setRootTag puts this binding on root; invalidateAll then
        // leaves mDirtyFlags at 1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
