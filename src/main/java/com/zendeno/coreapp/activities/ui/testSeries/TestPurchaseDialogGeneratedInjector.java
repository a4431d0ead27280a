/*
 * Hilt entry point installed on FragmentComponent, through which a TestPurchaseDialog's injected
 * fields are filled.
 */
package com.zendeno.coreapp.activities.ui.testSeries;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for TestPurchaseDialog; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = TestPurchaseDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestPurchaseDialogGeneratedInjector {
  /**
   * Fills the given dialog's fields in place and returns nothing.
   */
  void inject(TestPurchaseDialog fragment);
}
