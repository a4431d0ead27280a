/*
 * Hilt entry point in the fragment component through which PolicyDialogs receives its injected
 * members.
 */
package app.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PolicyDialogs.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentComponentB {
  /**
   * HiltDialogFragmentC calls this once, guarded by its injected flag, on first attach.
   */
  void injectFragment(PolicyDialogs fragment);
}
