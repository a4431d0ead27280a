package app.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for LiveClassFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = LiveClassFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveClassFragmentGeneratedInjector {
  void inject(LiveClassFragment fragment);
}
