/*
 * Pairs a query session id with the autocompletions built for it, as two public final fields set
 * once in the constructor.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;

/** The device contacts in A-Z order, as autocompletions. */
public final class AZDeviceContactsResult {
  public final long querySessionId;
  public final ImmutableList autocompletions;

  public AZDeviceContactsResult(long querySessionId, ImmutableList autocompletions) {
    this.querySessionId = querySessionId;
    this.autocompletions = autocompletions;
  }
}
