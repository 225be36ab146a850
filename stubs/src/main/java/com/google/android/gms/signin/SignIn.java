// Stand-in for Play services' SignIn: the sign-in API key. Its client can't connect here (no Play
// services): it is built like every other GmsClient stand-in.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api$AbstractClientBuilder;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Api$ClientKey;

public final class SignIn {
  public static final Api$ClientKey<Api$Client> CLIENT_KEY = new Api$ClientKey<>();
  public static final Api<SignInOptions> API =
      new Api<>("SignIn.API", new Api$AbstractClientBuilder<Api$Client, SignInOptions>() {}, CLIENT_KEY);

  private SignIn() {}
}
