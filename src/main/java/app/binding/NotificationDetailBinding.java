/*
 * Wraps an inflated notification detail view so callers reach its title, close icon, time and
 * description as typed fields. The public constructor lets mapBindings fill a five-slot array from
 * the root's view tree using the static id table, and the second constructor casts slots 1 to 4
 * into fields. The dirty flag is the only shared state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

/**
 * Data binding for R.layout.notification_detail (root tag layout/notification_detail_0), built by
 * DataBinderMapperImpl; NotificationFragment shows a notification in it.
 */
public class NotificationDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The four ids take slots 1 to 4 of the array mapBindings fills; slot 0 is left for the root,
    // which is why five slots are requested.
    sViewsWithIds.put(R.id.textViewTitle, 1);
    sViewsWithIds.put(R.id.imageViewClose, 2);
    sViewsWithIds.put(R.id.textViewTime, 3);
    sViewsWithIds.put(R.id.textViewDescription, 4);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewDescription;

  public long mDirtyFlags = -1L;

  public NotificationDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public NotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textViewTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.imageViewClose = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.textViewTime = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.textViewDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    // The root's tag is cleared first, and setRootTag then stores this binding on the root view.
    root.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns true for any id and ignores the value, so setting a variable never fails and never
   * changes a view.
   */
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
