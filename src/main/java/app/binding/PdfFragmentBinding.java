/*
 * Abstract data-binding base for the PDF viewing fragment layout. It keeps a PDFView, a progress
 * bar with its text, a download button and the toolbar include as final fields that a subclass
 * fills once.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the binding for R.layout.fragment_pdf_view: the views its screens read.
 */
public abstract class PdfFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton buttonDownload;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewProgress;

  /**
   * toolbarLayout is the binding of an included layout, not a View, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludedLayoutBinding toolbarLayout;

  /**
   * Arguments after the first three are stored as given, without null checks.
   */
  protected PdfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonDownload, PDFView pdfView, ProgressBar progressBar,
      AppCompatTextView textViewProgress, IncludedLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownload = buttonDownload;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
    this.toolbarLayout = toolbarLayout;
  }
}
