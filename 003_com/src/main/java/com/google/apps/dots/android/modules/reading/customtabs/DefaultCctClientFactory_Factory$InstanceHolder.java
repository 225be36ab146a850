/*
 * Holds one shared DefaultCctClientFactory_Factory, built when this holder class is first
 * initialized.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

public final class DefaultCctClientFactory_Factory$InstanceHolder {
  public static final DefaultCctClientFactory_Factory INSTANCE = new DefaultCctClientFactory_Factory();
}
