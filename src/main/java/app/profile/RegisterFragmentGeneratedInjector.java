package app.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for RegisterFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = RegisterFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterFragmentGeneratedInjector {
  void inject(RegisterFragment fragment);
}
