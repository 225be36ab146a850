package com.google.android.libraries.notifications.platform.internal.registration.impl;

import dagger.internal.Factory;

/** Creates a PseudonymousCookieHelper per call; it takes nothing. */
public final class PseudonymousCookieHelper_Factory implements Factory {
  @Override
  public final PseudonymousCookieHelper get() {
    return new PseudonymousCookieHelper();
  }
}
