/*
 * Hilt entry point, installed in the fragment component, through which AboutDialogs receives its
 * injected members.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = dialogs.AboutDialogs.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentComponentA {
  /**
   * HiltDialogFragmentA calls this once, guarded by its injected flag, on first attach.
   */
  void injectFragment(dialogs.AboutDialogs fragment);
}
