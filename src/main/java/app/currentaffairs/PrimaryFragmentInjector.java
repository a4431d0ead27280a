package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injection entry point for the Hilt component. */
@OriginatingElement(topLevelClass = PrimaryInjectableFragment.class)

@GeneratedEntryPoint

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PrimaryFragmentInjector {
  /** Injects the injections into the {@link PrimaryInjectableFragment}. */
  void inject(PrimaryInjectableFragment fragment);
}
