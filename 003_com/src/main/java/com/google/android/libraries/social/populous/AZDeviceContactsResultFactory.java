/*
 * Turns a list of PeopleStackAutocompletionWrapper objects into an AZDeviceContactsResult, tagging
 * the result with the session id given at construction.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Turns the device contacts' wrappers into a result of autocompletions. */
public final class AZDeviceContactsResultFactory {
  private final ClientConfigInternal clientConfig;
  private final long querySessionId;
  private final LogEntityCache logEntityCache;

  public AZDeviceContactsResultFactory(ClientConfigInternal clientConfig, long querySessionId, LogEntityCache logEntityCache) {
    this.clientConfig = clientConfig;
    this.querySessionId = querySessionId;
    this.logEntityCache = logEntityCache;
  }

  public AZDeviceContactsResult build(List wrappers) {
    // A new AutocompletionFactory per call, made with an empty query string and this object's
    // client config and session id.
    AutocompletionFactory factory = AutocompletionFactory.create(clientConfig, "", querySessionId);
    ImmutableList.Builder<Autocompletion> autocompletions = ImmutableList.builder();
    // Each element must be a PeopleStackAutocompletionWrapper or the cast throws
    // ClassCastException; the output keeps the input order, and an empty list gives an empty
    // result.
    for (Object wrapper : wrappers) {
      autocompletions.add(factory.build((PeopleStackAutocompletionWrapper) wrapper));
    }
    return new AZDeviceContactsResult(querySessionId, autocompletions.build());
  }
}
