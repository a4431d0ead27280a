/*
 * Exposes the PDF viewer screen's views as public final fields. mapBindings walks the inflated
 * tree into a 25-slot array: the root LinearLayout at 0 and 24 views at the indices in the static
 * block. The private constructor casts each slot to its view type. Fields are declared
 * alphabetically while slots follow the static block, so each assignment pairs a field with the
 * index its id maps to. The binding cycle holds no data: invalidateAll marks the flag and requests
 * a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.zendeno.coreapp.R;

/**
 * Binding of R.layout.fragment_pdf_viewer, the one class for it: DataBinderMapperImpl builds it and
 * PdfViewerFragment reads its views.
 */
public class FragmentPdfViewerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // This index decides where each view lands in the array. Adding a view needs a fresh index
    // here, a matching field and cast, and a larger size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(R.id.buttonBack, 2);
    sViewsWithIds.put(R.id.textViewHeaderText, 3);
    sViewsWithIds.put(R.id.layoutAnswer, 4);
    sViewsWithIds.put(R.id.textViewAnswerTitle, 5);
    sViewsWithIds.put(R.id.buttonYourAnswer, 6);
    sViewsWithIds.put(R.id.buttonCheckedAnswer, 7);
    sViewsWithIds.put(R.id.pdfView, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.textViewProgress, 10);
    sViewsWithIds.put(R.id.buttonLoadPdf, 11);
    sViewsWithIds.put(R.id.layoutPageSlider, 12);
    sViewsWithIds.put(R.id.sliderPage, 13);
    sViewsWithIds.put(R.id.textViewCurrentPage, 14);
    sViewsWithIds.put(R.id.textViewTotalPages, 15);
    sViewsWithIds.put(R.id.layoutBottomControls, 16);
    sViewsWithIds.put(R.id.buttonPreviousPage, 17);
    sViewsWithIds.put(R.id.buttonNextPage, 18);
    sViewsWithIds.put(R.id.buttonZoom, 19);
    sViewsWithIds.put(R.id.buttonUpload, 20);
    sViewsWithIds.put(R.id.buttonDownload, 21);
    sViewsWithIds.put(R.id.buttonShare, 22);
    sViewsWithIds.put(R.id.buttonSave, 23);
    sViewsWithIds.put(R.id.buttonPrint, 24);
  }

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonCheckedAnswer;

  @NonNull
  public final FloatingActionButton buttonDownload;

  @NonNull
  public final MaterialButton buttonLoadPdf;

  @NonNull
  public final MaterialButton buttonNextPage;

  @NonNull
  public final MaterialButton buttonPreviousPage;

  @NonNull
  public final FloatingActionButton buttonSave;

  @NonNull
  public final FloatingActionButton buttonPrint;

  @NonNull
  public final FloatingActionButton buttonShare;

  @NonNull
  public final MaterialButton buttonUpload;

  @NonNull
  public final MaterialButton buttonYourAnswer;

  @NonNull
  public final AppCompatImageView buttonZoom;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutBottomControls;

  @NonNull
  public final LinearLayout layoutPageSlider;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Slider sliderPage;

  @NonNull
  public final AppCompatTextView textViewAnswerTitle;

  @NonNull
  public final AppCompatTextView textViewCurrentPage;

  @NonNull
  public final AppCompatTextView textViewHeaderText;

  @NonNull
  public final AppCompatTextView textViewProgress;

  @NonNull
  public final AppCompatTextView textViewTotalPages;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks the binding dirty from the start. invalidateAll narrows the flag to bit 0 and
   * executeBindings zeroes it.
   */
  private long mDirtyFlags = -1;

  public FragmentPdfViewerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the array length: slot 0 for the root plus the 24 id slots, so index 24 (buttonPrint)
    // is the last that fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentPdfViewerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view class in the layout, or a ClassCastException is thrown here.
    // For example, R.id.buttonBack maps to 2, so buttonBack reads slot 2.
    this.buttonBack = (AppCompatImageView) bindings[2];
    this.buttonCheckedAnswer = (MaterialButton) bindings[7];
    this.buttonDownload = (FloatingActionButton) bindings[21];
    this.buttonLoadPdf = (MaterialButton) bindings[11];
    this.buttonNextPage = (MaterialButton) bindings[18];
    this.buttonPreviousPage = (MaterialButton) bindings[17];
    // buttonSave, buttonPrint and buttonShare take slots 23, 24 and 22, following the static block
    // rather than field order.
    this.buttonSave = (FloatingActionButton) bindings[23];
    this.buttonPrint = (FloatingActionButton) bindings[24];
    this.buttonShare = (FloatingActionButton) bindings[22];
    this.buttonUpload = (MaterialButton) bindings[20];
    this.buttonYourAnswer = (MaterialButton) bindings[6];
    this.buttonZoom = (AppCompatImageView) bindings[19];
    this.layoutAnswer = (LinearLayout) bindings[4];
    this.layoutBottomControls = (LinearLayout) bindings[16];
    this.layoutPageSlider = (LinearLayout) bindings[12];
    this.pdfView = (PDFView) bindings[8];
    this.progressBar = (ProgressBar) bindings[9];
    this.sliderPage = (Slider) bindings[13];
    this.textViewAnswerTitle = (AppCompatTextView) bindings[5];
    this.textViewCurrentPage = (AppCompatTextView) bindings[14];
    this.textViewHeaderText = (AppCompatTextView) bindings[3];
    this.textViewProgress = (AppCompatTextView) bindings[10];
    this.textViewTotalPages = (AppCompatTextView) bindings[15];
    // The toolbar is cast straight from slot 1, not bound as an included layout, so it must be a
    // Toolbar view in this layout.
    this.toolbarLayout = (Toolbar) bindings[1];
    // The root is held privately; callers reach it through getRoot of the base class.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind. Because executeBindings sets nothing on the views, its only
    // effect is clearing the flag.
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
    // No observable is registered (0 local fields were passed to the base class), so no field
    // change ever asks for a rebind.
    return false;
  }
}
