/*
 * Maps the inflated onboarding layout into OnboardingBinding's fields: an image, a heading text,
 * an intro text and the root ConstraintLayout. The public constructor fills a four-slot array
 * through mapBindings, and the private one passes those views up, clears the root tag, attaches
 * the binding and calls invalidateAll. executeBindings only resets the dirty flag, because nothing
 * is bound from variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendeno.coreapp.R;

public class FragmentOnBoardingBinding extends OnboardingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // imageViewIntro goes to slot 1, textViewHeading to 2 and textViewIntro to 3, the indices the
    // private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewIntro, 1);
    sViewsWithIds.put(R.id.textViewHeading, 2);
    sViewsWithIds.put(R.id.textViewIntro, 3);
  }

  private long mDirtyFlags = -1;

  public FragmentOnBoardingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the tagged root at 0 plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOnBoardingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass constructor: slot 1, the image, comes first and the root
    // ConstraintLayout from slot 0 comes second, before the two texts in slots 2 and 3.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]);
    // The root tag is cleared on layoutRoot before setRootTag stores this binding on the root
    // view.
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
