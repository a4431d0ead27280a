/*
 * Exposes the about-us layout's two texts, textTitle and textAbout, and the LinearLayout
 * layoutTeachers, with the root LinearLayout, as public fields. mapBindings fills four slots, the
 * root by its tag and the others by the ids in the static table, and the private constructor casts
 * each slot to its field. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the binding's lock; a rebind sets no view and only clears the flag.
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
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.layout_about_us, which DataBinderMapperImpl builds: the about-us dialog with the institute's text and its teachers.
 */
public class LayoutAboutUsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the views with ids take slots 1 to 3.
    sViewsWithIds.put(R.id.textTitle, 1);
    sViewsWithIds.put(R.id.textAbout, 2);
    sViewsWithIds.put(R.id.layoutTeachers, 3);
  }

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textAbout;

  @NonNull
  public final LinearLayout layoutTeachers;

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings is the only place
   * that brings it to 0.
   */
  private long mDirtyFlags = -1;

  public LayoutAboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus slots 1 to 3. The casts below assume the layout puts a text view
    // at textTitle and at textAbout, and a LinearLayout at layoutTeachers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutRoot = (LinearLayout) bindings[0];
    this.textTitle = (AppCompatTextView) bindings[1];
    this.textAbout = (AppCompatTextView) bindings[2];
    this.layoutTeachers = (LinearLayout) bindings[3];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound from variables; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
