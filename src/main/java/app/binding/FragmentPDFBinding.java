/*
 * Wraps an inflated view tree as a PdfFragmentBinding. The public constructor has mapBindings
 * collect six slots, the root plus five views found by id. The private constructor casts slots 1
 * to 4 and passes slot 5 to IncludedLayoutBinding.bind, then hands all of them to the superclass.
 * A single dirty flag drives the rebind cycle: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendeno.coreapp.R;

/**
 * The binding DataBinderMapperImpl builds for the mapper's fragment_p_d_f, which is
 * R.layout.fragment_pdf_view (the layout PdfFragment inflates, under the root tag
 * layout/fragment_p_d_f_0): its views as PdfFragmentBinding names them.
 */
public class FragmentPDFBinding extends PdfFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The numbers are slot indices in the array mapBindings returns. Slot 0 is kept for the root,
    // so ids start at 1, and the size 6 passed below is the highest index plus one.
    sViewsWithIds.put(R.id.buttonDownload, 1);
    sViewsWithIds.put(R.id.pdfView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.textViewProgress, 4);
    sViewsWithIds.put(R.id.toolbarLayout, 5);
  }

  /**
   * Every bit is set, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1;

  public FragmentPDFBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPDFBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[1], (PDFView) bindings[2],
        (ProgressBar) bindings[3], (AppCompatTextView) bindings[4], IncludedLayoutBinding.bind((View) bindings[5]));
    // Clears the root's plain tag. setRootTag then records this binding on the root so it can be
    // looked up from the view.
    root.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
