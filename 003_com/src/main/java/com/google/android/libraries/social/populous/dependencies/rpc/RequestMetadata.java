package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;

/** What goes with each request to the back end: the account, the client and its version. */
public abstract class RequestMetadata {

  public abstract AccountData getAccountData();

  /** May be null: no authenticator was given. */
  public abstract AuthenticatorImpl getAuthenticator();

  public abstract ClientConfigInternal getClientConfig();

  /** May be null: the client gave no version. */
  public abstract ClientVersion getClientVersion();

  public static RequestMetadata$Builder builder() {
    return new AutoValue_RequestMetadata$Builder();
  }
}
