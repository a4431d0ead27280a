/*
 * Binds the chat screen layout to three typed view fields. The static block maps each view id to
 * an array slot, mapBindings fills that array from the inflated root, and the second constructor
 * casts each slot into its field. mDirtyFlags then records a pending rebind until executeBindings
 * clears it. No variables or observable fields are tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.fragment_chat (root tag layout/fragment_chat_0), built by
 * DataBinderMapperImpl.
 */
public class FragmentChatBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.recyclerMessages, 1);
    sViewsWithIds.put(R.id.editMessage, 2);
    sViewsWithIds.put(R.id.buttonSend, 3);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final Button buttonSend;

  public FragmentChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 covers the root in slot 0 plus the three ids registered above in slots 1
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the widget type under that id in the layout, or a ClassCastException is
    // thrown here.
    this.recyclerMessages = (RecyclerView) bindings[1];
    this.editMessage = (EditText) bindings[2];
    this.buttonSend = (Button) bindings[3];
    // Clears the layout tag that the mapper used to pick this class, before setRootTag attaches
    // this binding to the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Runs after the lock is released, so the scheduled pass does not wait on this monitor.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
