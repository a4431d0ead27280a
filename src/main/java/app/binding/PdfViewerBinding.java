/*
 * Declares the abstract data binding for the PDF viewer layout: three floating action buttons, a
 * progress bar, a download label and the toolbar's nested binding. Every static bind and inflate
 * overload resolves through ViewDataBinding with the pdfViewer layout id. Overloads without a
 * component supply DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final FloatingActionButton fabPrint;

  @NonNull
  public final FloatingActionButton fabShare;

  /**
   * Binding of the included toolbar layout, so its views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final IncludedLayoutBinding pdfToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewDownload;

  /**
   * The superclass receives the component, root and local field count before the final view fields
   * are assigned. None of the fields is ever reassigned.
   */
  public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabDownload, FloatingActionButton fabPrint,
      FloatingActionButton fabShare, IncludedLayoutBinding pdfToolbar, ProgressBar progressBar,
      AppCompatTextView textViewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDownload = fabDownload;
    this.fabPrint = fabPrint;
    this.fabShare = fabShare;
    this.pdfToolbar = pdfToolbar;
    this.progressBar = progressBar;
    this.textViewDownload = textViewDownload;
  }

  public static PdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast to this class; the layout id passed here selects which binding
    // the runtime builds.
    return (PdfViewerBinding) ViewDataBinding.bind(component, view, com.zendeno.coreapp.AppResources.Layout.pdfViewer);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // share inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfViewerBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layout.pdfViewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<PdfViewerBinding>inflateInternal(inflater, com.zendeno.coreapp.AppResources.Layout.pdfViewer, null, false, component);
  }
}
