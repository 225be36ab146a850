/*
 * Wraps one CustomTabsClient, given at construction, in a public final field.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import androidx.browser.customtabs.CustomTabsClient;

public final class DefaultCctClient {
  public final CustomTabsClient client;

  public DefaultCctClient(CustomTabsClient client) {
    this.client = client;
  }
}
