package app.ebook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for EBookDetailsFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = EBookDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EBookDetailsFragmentGeneratedInjector {
  void inject(EBookDetailsFragment fragment);
}
