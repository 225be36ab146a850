/*
 * Setter contract for request metadata, plus variants that set a value and drop the builder the
 * setter returns.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientVersion;

/** Builder for {@link RequestMetadata}; the account and the client config are required. */
public abstract class RequestMetadata$Builder {

  public abstract RequestMetadata$Builder setAccountData(AccountData accountData);

  public abstract RequestMetadata$Builder setClientVersion(ClientVersion clientVersion);

  /**
   * Calls the abstract setter for callers that do not chain; the returned builder is discarded.
   */
  public final void setAccountData$ar$ds(AccountData accountData) {
    setAccountData(accountData);
  }

  /**
   * Same as the account variant, for the client version.
   */
  public final void setClientVersion$ar$ds$85146e56_0(ClientVersion clientVersion) {
    setClientVersion(clientVersion);
  }

  public abstract RequestMetadata build();
}
