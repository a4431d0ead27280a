package app.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for BannersLayoutFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = BannersLayoutFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BannersLayoutFragmentGeneratedInjector {
  void inject(BannersLayoutFragment fragment);
}
