/*
 * Declares the single method through which the app-wide component fills the injected members of a
 * ZendenoApplication; installing it in SingletonComponent puts that method on the
 * application-level component.
 */
package com.zendeno.coreapp.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for ZendenoApplication; the singleton component implements it.
 */
@OriginatingElement(topLevelClass = ZendenoApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ZendenoApplication_GeneratedInjector {
  void injectZendenoApplication(ZendenoApplication zendenoApplication);
}
