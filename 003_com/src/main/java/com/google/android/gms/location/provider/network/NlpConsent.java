/*
 * Static-only holder for a consent-viewed hook; the private constructor blocks instantiation.
 */
package com.google.android.gms.location.provider.network;

import android.content.Context;

public final class NlpConsent {
  private NlpConsent() {
  }

  public static void markUpdatedNlpConsentViewed(Context context, @NlpConsent$ConsentSource int source) {
    // Do nothing
  }
}
