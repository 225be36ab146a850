/*
 * Holds the account, authenticator, client config and client version that go with a request, as
 * made by AutoValue_RequestMetadata$Builder, and returns them through RequestMetadata's getters.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;

public final class AutoValue_RequestMetadata extends RequestMetadata {
  private final AccountData accountData;
  private final AuthenticatorImpl authenticator;
  private final ClientConfigInternal clientConfig;
  private final ClientVersion clientVersion;

  /**
   * No checks here; the builder ensures the account and client config are non-null, while the
   * authenticator and client version may be null.
   */
  AutoValue_RequestMetadata(AccountData accountData, AuthenticatorImpl authenticator,
      ClientConfigInternal clientConfig, ClientVersion clientVersion) {
    this.accountData = accountData;
    this.authenticator = authenticator;
    this.clientConfig = clientConfig;
    this.clientVersion = clientVersion;
  }

  @Override
  public AccountData getAccountData() {
    return accountData;
  }

  @Override
  public AuthenticatorImpl getAuthenticator() {
    // Null when neither builder authenticator field was set.
    return authenticator;
  }

  @Override
  public ClientConfigInternal getClientConfig() {
    return clientConfig;
  }

  @Override
  public ClientVersion getClientVersion() {
    return clientVersion;
  }

  @Override
  public String toString() {
    // The authenticator is left out of the printed form.
    return "RequestMetadata{accountData=" + accountData + ", clientConfig=" + clientConfig
        + ", clientVersion=" + clientVersion + "}";
  }
}
