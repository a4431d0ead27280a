/*
 * Hilt entry point, installed in the fragment component, through which ReportDialogFragment
 * receives its injected members.
 */
package app.hilt.fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = ReportDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentComponentC {
  /**
   * HiltDialogFragmentB calls this once, guarded by its injected flag, on first attach.
   */
  void injectFragment(ReportDialogFragment fragment);
}
