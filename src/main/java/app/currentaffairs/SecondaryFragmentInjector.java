package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injection entry point for the Hilt component. */
@OriginatingElement(topLevelClass = CurrentAffairFragment.class)

@GeneratedEntryPoint

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SecondaryFragmentInjector {
  /** Injects the injections into the {@link CurrentAffairFragment}. */
  void inject(CurrentAffairFragment fragment);
}
