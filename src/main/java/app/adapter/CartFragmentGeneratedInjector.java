package app.adapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for CartFragment; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = CartFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartFragmentGeneratedInjector {
  void inject(CartFragment fragment);
}
