/*
 * Keeps a single PaywallUtil_Factory, created when this holder class is first initialized.
 */
package com.google.apps.dots.android.newsstand.util;

public final class PaywallUtil_Factory$InstanceHolder {
  public static final PaywallUtil_Factory INSTANCE = new PaywallUtil_Factory();
}
