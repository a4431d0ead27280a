package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injection entry point for the Hilt component. */
@OriginatingElement(topLevelClass = SenaryInjectableFragment.class)

@GeneratedEntryPoint

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SenaryFragmentInjector {
  /** Injects the injections into the {@link SenaryInjectableFragment}. */
  void inject(SenaryInjectableFragment fragment);
}
