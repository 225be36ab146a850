// Stand-in for Play services' SignInOptions: the options of the sign-in API a GoogleApiClient may add.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Api$ApiOptions;

public final class SignInOptions implements Api$ApiOptions {
  public static final SignInOptions DEFAULT = new SignInOptions();

  private SignInOptions() {}
}
