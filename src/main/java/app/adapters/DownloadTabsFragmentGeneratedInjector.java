package app.adapters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for DownloadTabsFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = DownloadTabsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadTabsFragmentGeneratedInjector {
  void inject(DownloadTabsFragment fragment);
}
