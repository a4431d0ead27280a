/*
 * A Hilt entry point in FragmentComponent, with a single method that injects the members of a
 * SupportItem.
 */
package app.profile;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SupportItem.class)
public interface TopLevelClassInjector {
    void inject(SupportItem item);
}
