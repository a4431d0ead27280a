/*
 * Hilt entry point installed in the fragment component. Its inject method performs member
 * injection into a NotificationFragment.
 */
package app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = NotificationFragment.class)
public interface FragmentComponent {
    void inject(NotificationFragment fragment);
}
