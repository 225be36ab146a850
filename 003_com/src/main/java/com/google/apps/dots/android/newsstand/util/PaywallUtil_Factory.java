/*
 * Dagger Factory whose get() builds a new PaywallUtil on every call.
 */
package com.google.apps.dots.android.newsstand.util;

import dagger.internal.Factory;

public final class PaywallUtil_Factory implements Factory<PaywallUtil> {
  @Override
  public final PaywallUtil get() {
    return new PaywallUtil();
  }
}
