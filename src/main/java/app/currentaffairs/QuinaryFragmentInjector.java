package app.currentaffairs;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injection entry point for the Hilt component. */
@OriginatingElement(topLevelClass = DayScheduleFragment.class)

@GeneratedEntryPoint

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface QuinaryFragmentInjector {
  /** Injects the injections into the {@link DayScheduleFragment}. */
  void inject(DayScheduleFragment fragment);
}
