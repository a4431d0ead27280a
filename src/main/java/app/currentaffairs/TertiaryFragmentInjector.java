package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injection entry point for the Hilt component. */
@OriginatingElement(topLevelClass = TertiaryInjectableFragment.class)

@GeneratedEntryPoint

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TertiaryFragmentInjector {
  /** Injects the injections into the {@link TertiaryInjectableFragment}. */
  void inject(TertiaryInjectableFragment fragment);
}
