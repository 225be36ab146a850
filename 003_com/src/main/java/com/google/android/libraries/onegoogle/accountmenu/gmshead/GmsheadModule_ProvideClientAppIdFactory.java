/*
 * Dagger factory for the client application ID.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import dagger.internal.Factory;

public final class GmsheadModule_ProvideClientAppIdFactory implements Factory<Integer> {
  /**
   * Returns the fixed ID 140.
   */
  public static final Integer get$ar$ds$f3eea8f6_0() {
    return Integer.valueOf(140);
  }

  @Override
  public final Integer get() {
    // throw null raises a NullPointerException, so the ID is read only through the static method.
    throw null;
  }
}
