/*
 * Immutable AutoValue implementation of PeopleLookupMetadata, created by
 * AutoValue_PeopleLookupMetadata$Builder once all five properties are set. Getters hand back the
 * stored references. equals, hashCode and toString all walk the properties in one field order:
 * delay status, errors, last-callback flag, not-found ids, network count.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.PersonId;

/** Immutable value holding the metadata of one people lookup callback. */
final class AutoValue_PeopleLookupMetadata extends PeopleLookupMetadata {
  private final PeopleLookupMetadata$CallbackDelayStatus callbackDelayStatus;
  private final ImmutableList<CallbackError> errors;
  private final boolean isLastCallback;
  private final ImmutableSet<PersonId> notFoundIds;
  private final Integer numberSentToNetwork;

  AutoValue_PeopleLookupMetadata(
      PeopleLookupMetadata$CallbackDelayStatus callbackDelayStatus,
      ImmutableList<CallbackError> errors,
      boolean isLastCallback,
      ImmutableSet<PersonId> notFoundIds,
      Integer numberSentToNetwork) {
    // The constructor does no null checks. Its package-private callers must pass non-null objects,
    // because equals and hashCode call methods on every object field.
    this.callbackDelayStatus = callbackDelayStatus;
    this.errors = errors;
    this.isLastCallback = isLastCallback;
    this.notFoundIds = notFoundIds;
    this.numberSentToNetwork = numberSentToNetwork;
  }

  @Override
  public PeopleLookupMetadata$CallbackDelayStatus getCallbackDelayStatus() {
    return callbackDelayStatus;
  }

  @Override
  public ImmutableList<CallbackError> getErrors() {
    return errors;
  }

  @Override
  public boolean getIsLastCallback() {
    return isLastCallback;
  }

  @Override
  public ImmutableSet<PersonId> getNotFoundIds() {
    return notFoundIds;
  }

  @Override
  public Integer getNumberSentToNetwork() {
    return numberSentToNetwork;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PeopleLookupMetadata) {
      PeopleLookupMetadata other = (PeopleLookupMetadata) obj;
      // Any PeopleLookupMetadata is compared through its getters. The errors list compares in
      // order as List.equals does, notFoundIds compares as a set, and numberSentToNetwork compares
      // by Integer value, not identity.
      return callbackDelayStatus.equals(other.getCallbackDelayStatus())
          && errors.equals(other.getErrors())
          && isLastCallback == other.getIsLastCallback()
          && notFoundIds.equals(other.getNotFoundIds())
          && numberSentToNetwork.equals(other.getNumberSentToNetwork());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1000003, each step multiplies the running hash by 1000003 with int wraparound
    // and XORs in the next property's hash. isLastCallback counts as 1231 for true and 1237 for
    // false, like Boolean.hashCode.
    int h = 1000003;
    h = (h * 1000003) ^ callbackDelayStatus.hashCode();
    h = (h * 1000003) ^ errors.hashCode();
    h = (h * 1000003) ^ (isLastCallback ? 1231 : 1237);
    h = (h * 1000003) ^ notFoundIds.hashCode();
    h = (h * 1000003) ^ numberSentToNetwork.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PeopleLookupMetadata{callbackDelayStatus=" + callbackDelayStatus
        + ", errors=" + errors
        + ", isLastCallback=" + isLastCallback
        + ", notFoundIds=" + notFoundIds
        + ", numberSentToNetwork=" + numberSentToNetwork + "}";
  }
}
