/*
 * Package-private class with no state and one no-argument constructor.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

final class DefaultCctClientFactory {
  public DefaultCctClientFactory() {}
}
