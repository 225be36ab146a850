/*
 * Provides a new GcorePseudonymousIdImpl on each call. It works through the instance get and
 * through a static method that callers use without an instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl;

import com.google.android.libraries.gcoreclient.common.api.support.GcoreWrapper;
import com.google.android.libraries.gcoreclient.pseudonymous.impl.GcorePseudonymousDaggerModule_ProvidePseudonymousIdBuilderFactory;
import com.google.android.libraries.gcoreclient.pseudonymous.impl.GcorePseudonymousIdImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PseudonymousModule_ProvidePhenotypeFactory implements Factory {
  public PseudonymousModule_ProvidePhenotypeFactory() {}
  @Override
  public Object get() {
    return get$ar$class_merging$8ccb463b_0$ar$ds();
  }
  public static GcorePseudonymousIdImpl get$ar$class_merging$8ccb463b_0$ar$ds() {
    GcorePseudonymousDaggerModule_ProvidePseudonymousIdBuilderFactory.get$ar$class_merging$ar$ds$6a6afc99_0();
    new GcoreWrapper();
    // The builder factory call and the GcoreWrapper are made only for whatever side effects they
    // have, and their results are discarded. The null check always passes because its argument is
    // a freshly constructed object.
    return Preconditions.checkNotNull(new GcorePseudonymousIdImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
