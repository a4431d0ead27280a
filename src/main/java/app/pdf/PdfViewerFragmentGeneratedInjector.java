package app.pdf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for PdfViewerFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = PdfViewerFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PdfViewerFragmentGeneratedInjector {
  void inject(PdfViewerFragment fragment);
}
