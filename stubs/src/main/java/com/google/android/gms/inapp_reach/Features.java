// Stand-in for the in-app reach API's Play services features: the two calls its client asks for.
package com.google.android.gms.inapp_reach;

import com.google.android.gms.common.Feature;

public final class Features {
  public static final Feature ACCOUNT_MESSAGES = new Feature("account_messages", 1L);
  public static final Feature ACCOUNT_HEALTH_ALERTS = new Feature("account_health_alerts", 1L);
  public static final Feature[] ALL_FEATURES = {ACCOUNT_MESSAGES, ACCOUNT_HEALTH_ALERTS};

  private Features() {
  }
}
