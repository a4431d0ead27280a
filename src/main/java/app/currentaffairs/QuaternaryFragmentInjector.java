package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injection entry point for the Hilt component. */
@OriginatingElement(topLevelClass = TimeTableFragment.class)

@GeneratedEntryPoint

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface QuaternaryFragmentInjector {
  /** Injects the injections into the {@link TimeTableFragment}. */
  void inject(TimeTableFragment fragment);
}
