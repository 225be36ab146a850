/*
 * Holds three constant Feature descriptors, each pairing a string name with version 1, for use
 * wherever a Feature is expected.
 */
package com.google.android.gms.auth;

import com.google.android.gms.common.Feature;

public final class Features {

  public static final Feature GOOGLE_AUTH_API =
      new Feature("google_auth_api", 1L);
  public static final Feature SYNC_ACCOUNT_STATE_API =
      new Feature("sync_account_state_api", 1L);
  public static final Feature EMBEDDED_REAUTH =
      new Feature("embedded_reauth", 1L);
}
