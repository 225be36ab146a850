// Stand-in for Play services' account auth client (auth.aang). This machine has no Play services: calls made
// through it end with the unavailable API's failure.
package com.google.android.gms.auth.aang.internal;

import android.content.Context;
import com.google.android.gms.auth.aang.GoogleAuthClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;

public final class InternalGoogleAuthClient extends GoogleApi implements GoogleAuthClient {
  private static final Api API =
      new Api<>("GoogleAuth.API", new Api$AbstractClientBuilder() {}, new Api$ClientKey());

  public InternalGoogleAuthClient(Context context) {
    super(context, API, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
  }
}
