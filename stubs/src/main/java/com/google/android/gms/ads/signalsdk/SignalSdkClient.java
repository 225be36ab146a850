// Stand-in for the signal SDK's client API (ads identity token, requests with signals), answered by
// Play services, which this device doesn't have.
package com.google.android.gms.ads.signalsdk;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public interface SignalSdkClient {
  Task<String> getAdsIdentityToken(Bundle extraParams);

  Task<String> makeRequestWithSignals(String url, int method, String postBody, boolean includeAdsCookies);
}
