package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for VideoListFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = VideoListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoListFragmentGeneratedInjector {
  void inject(VideoListFragment fragment);
}
