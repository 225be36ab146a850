/*
 * Collects the parts of a RequestMetadata, namely the account data, the authenticator, the client
 * config and the client version, and build makes an AutoValue_RequestMetadata from them.
 * accountData and clientConfig are required, and build names every one that is missing;
 * clientConfig and the authenticators have no setter and are assigned directly.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;

/**
 * The builder's fields are set directly by the callers. The authenticator comes under two names
 * (callers of both versions of the library); either one is taken.
 */
public final class AutoValue_RequestMetadata$Builder extends RequestMetadata$Builder {
  public AccountData accountData;
  public AuthenticatorImpl authenticator;
  /**
   * When both authenticator fields are set, build takes this one.
   */
  public AuthenticatorImpl authenticator$ar$class_merging;
  public ClientConfigInternal clientConfig;
  public ClientVersion clientVersion;

  @Override
  public RequestMetadata$Builder setAccountData(AccountData accountData) {
    // A null account is refused at once rather than only at build.
    if (accountData == null) {
      throw new NullPointerException("Null accountData");
    }
    this.accountData = accountData;
    return this;
  }

  @Override
  public RequestMetadata$Builder setClientVersion(ClientVersion clientVersion) {
    // No null check; the client version is optional and may reach the metadata as null.
    this.clientVersion = clientVersion;
    return this;
  }

  @Override
  public RequestMetadata build() {
    // All missing names are listed, e.g. with neither set the message is "Missing required
    // properties: accountData clientConfig".
    if (accountData == null || clientConfig == null) {
      throw new IllegalStateException(
          "Missing required properties:" + (accountData == null ? " accountData" : "")
              + (clientConfig == null ? " clientConfig" : ""));
    }
    // The authenticator may be null when neither field was set; nothing here requires one.
    return new AutoValue_RequestMetadata(accountData,
        authenticator$ar$class_merging != null ? authenticator$ar$class_merging : authenticator,
        clientConfig, clientVersion);
  }
}
