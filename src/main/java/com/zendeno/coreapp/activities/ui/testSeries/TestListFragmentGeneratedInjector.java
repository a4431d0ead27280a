package com.zendeno.coreapp.activities.ui.testSeries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for TestListFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = TestListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestListFragmentGeneratedInjector {
  void inject(TestListFragment fragment);
}
