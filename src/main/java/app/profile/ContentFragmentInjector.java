package app.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HiltFragmentBase casts its generated component to this type, so that component must implement
 * it.
 */
@OriginatingElement(topLevelClass = ContentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentFragmentInjector {
    void inject(ContentFragment contentFragment);
}
