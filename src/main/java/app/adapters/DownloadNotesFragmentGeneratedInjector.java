package app.adapters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for DownloadNotesFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = DownloadNotesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadNotesFragmentGeneratedInjector {
  void inject(DownloadNotesFragment fragment);
}
