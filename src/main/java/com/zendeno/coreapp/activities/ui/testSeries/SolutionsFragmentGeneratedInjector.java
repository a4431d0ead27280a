/*
 * Connects SolutionsFragment to Hilt's FragmentComponent. @InstallIn places this interface on that
 * component, and @OriginatingElement names the fragment class it serves.
 */
package com.zendeno.coreapp.activities.ui.testSeries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for SolutionsFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = SolutionsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SolutionsFragmentGeneratedInjector {
  void inject(SolutionsFragment fragment);
}
