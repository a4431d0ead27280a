/*
 * A Hilt entry point in FragmentComponent, with a single method that injects the members of an
 * InjectedFragment.
 */
package app.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InjectedFragment.class)
public interface ViewInjector {
    void inject(InjectedFragment item);
}
