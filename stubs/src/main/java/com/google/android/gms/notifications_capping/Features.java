// Stand-in for the notifications capping service's feature list: what its client asks for.
package com.google.android.gms.notifications_capping;

import com.google.android.gms.common.Feature;

public final class Features {
  public static final Feature NOTIFICATIONS_CAPPING_API = new Feature("notifications_capping_api", 1L);
  public static final Feature[] ALL_FEATURES = {NOTIFICATIONS_CAPPING_API};

  private Features() {}
}
