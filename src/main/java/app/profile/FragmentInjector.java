/*
 * A Hilt entry point in FragmentComponent. HiltFragmentBaseV3.inject casts the component to it to
 * inject UpdateProfileFragment.
 */
package app.profile;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpdateProfileFragment.class)
public interface FragmentInjector {
    void inject(UpdateProfileFragment updateProfileFragment);
}
