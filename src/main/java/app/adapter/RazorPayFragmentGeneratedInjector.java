package app.adapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for RazorPayFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = RazorPayFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RazorPayFragmentGeneratedInjector {
  void inject(RazorPayFragment fragment);
}
