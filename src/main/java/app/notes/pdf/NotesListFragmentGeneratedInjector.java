package app.notes.pdf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for NotesListFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = NotesListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotesListFragmentGeneratedInjector {
  void inject(NotesListFragment fragment);
}
