package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.PersonId;

/** Metadata that the client will provide alongside results. */
public abstract class PeopleLookupMetadata {
  public abstract PeopleLookupMetadata$CallbackDelayStatus getCallbackDelayStatus();

  /** Returns any errors encountered when looking up people. */
  public abstract ImmutableList<CallbackError> getErrors();

  /**
   * Returns true if this is the last callback which will be invoked for the corresponding lookup.
   */
  public abstract boolean getIsLastCallback();

  /** Returns the person ids for which no person was found. */
  public abstract ImmutableSet<PersonId> getNotFoundIds();

  /** Returns the number of requested people sent to the network. Defaults to 0. */
  public abstract Integer getNumberSentToNetwork();

  /**
   * Starts with delay status UNKNOWN and 0 sent to network. Errors, the last-callback flag and
   * not-found ids get no default here.
   */
  public static PeopleLookupMetadata$Builder builder() {
    return new AutoValue_PeopleLookupMetadata$Builder()
        .setCallbackDelayStatus(PeopleLookupMetadata$CallbackDelayStatus.UNKNOWN)
        .setNumberSentToNetwork(0);
  }

  PeopleLookupMetadata() {}
}
