/*
 * Defines the entry point that injects SettingsActivity.SettingsFragment; installing it in
 * FragmentComponent makes that component provide the inject method.
 */
package com.zendeno.coreapp.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for SettingsActivity.SettingsFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = SettingsActivity.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragmentGeneratedInjector {
  /**
   * Fills the given fragment's injected members from the fragment component's bindings.
   */
  void inject(SettingsActivity.SettingsFragment fragment);
}
