// Stand-in for Play services' Feedback: the feedback API key. Its client can't connect here (no
// Play services): it is built like every other GmsClient stand-in.
package com.google.android.gms.feedback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$ApiOptions$NoOptions;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Api$ClientKey;

public final class Feedback {
  public static final Api$ClientKey<Api$Client> CLIENT_KEY = new Api$ClientKey<>();
  public static final Api<Api$ApiOptions$NoOptions> API =
      new Api<>("Feedback.API", new Api$AbstractClientBuilder<Api$Client, Api$ApiOptions$NoOptions>() {}, CLIENT_KEY);

  private Feedback() {}
}
