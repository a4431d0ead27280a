package app.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HiltFragmentBaseV2 casts its generated component to this type, so that component must implement
 * it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProfileFragments.class)
public interface ProfileFragmentsInjector {
    void inject(ProfileFragments profileFragments);
}
