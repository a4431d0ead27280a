/*
 * Hilt entry point installed in the fragment component; its one method fills in the injected
 * members of an ImagePreviewFragment.
 */
package app.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects the members of {@link ImagePreviewFragment}.
 */
@OriginatingElement(
    topLevelClass = ImagePreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImagePreviewFragmentGeneratedInjector {
  /**
   * Called with the fragment instance whose members get injected.
   */
  void inject(ImagePreviewFragment unused);
}
