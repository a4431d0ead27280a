package app.adapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Member-injection entry point for PaymentReceiptFragments; the fragment component implements it.
 */
@OriginatingElement(topLevelClass = PaymentReceiptFragments.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentReceiptFragmentsGeneratedInjector {
  void inject(PaymentReceiptFragments fragment);
}
