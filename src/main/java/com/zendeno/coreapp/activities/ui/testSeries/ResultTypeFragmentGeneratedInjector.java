package com.zendeno.coreapp.activities.ui.testSeries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for ResultTypeFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = ResultTypeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResultTypeFragmentGeneratedInjector {
  void inject(ResultTypeFragment fragment);
}
