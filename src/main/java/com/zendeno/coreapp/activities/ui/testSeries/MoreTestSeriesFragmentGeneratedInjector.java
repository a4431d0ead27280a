package com.zendeno.coreapp.activities.ui.testSeries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for MoreTestSeriesFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = MoreTestSeriesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreTestSeriesFragmentGeneratedInjector {
  void inject(MoreTestSeriesFragment fragment);
}
