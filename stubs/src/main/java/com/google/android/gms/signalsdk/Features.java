// Stand-in for the signal SDK's Play services features: the two calls its client asks for.
package com.google.android.gms.signalsdk;

import com.google.android.gms.common.Feature;

public final class Features {
  public static final Feature ADS_ID = new Feature("ads_id", 1L);
  public static final Feature MAKE_REQUEST_WITH_SIGNALS = new Feature("make_request_with_signals", 1L);

  private Features() {
  }
}
