/*
 * Builder for PeopleLookupMetadata that stores five properties until build checks that each is
 * set. It then passes all five, in field order, to the AutoValue_PeopleLookupMetadata constructor,
 * whose equals and hashCode need every one non-null.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.PersonId;

/** Boxed fields let null mean "not set yet", which build() checks. */
final class AutoValue_PeopleLookupMetadata$Builder extends PeopleLookupMetadata$Builder {
  private PeopleLookupMetadata$CallbackDelayStatus callbackDelayStatus;
  private ImmutableList<CallbackError> errors;
  private Boolean isLastCallback;
  private ImmutableSet<PersonId> notFoundIds;
  private Integer numberSentToNetwork;

  @Override
  public PeopleLookupMetadata build() {
    // build names every unset property in field order in one IllegalStateException. For example,
    // with only errors and isLastCallback set the message is "Missing required properties:
    // callbackDelayStatus notFoundIds numberSentToNetwork".
    String missing = callbackDelayStatus == null ? " callbackDelayStatus" : "";
    if (errors == null) {
      missing = missing.concat(" errors");
    }
    if (isLastCallback == null) {
      missing = missing.concat(" isLastCallback");
    }
    if (notFoundIds == null) {
      missing = missing.concat(" notFoundIds");
    }
    if (numberSentToNetwork == null) {
      missing = missing.concat(" numberSentToNetwork");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new AutoValue_PeopleLookupMetadata(
        callbackDelayStatus, errors, isLastCallback, notFoundIds, numberSentToNetwork);
  }

  @Override
  public PeopleLookupMetadata$Builder setCallbackDelayStatus(
      PeopleLookupMetadata$CallbackDelayStatus value) {
    this.callbackDelayStatus = value;
    return this;
  }

  @Override
  public PeopleLookupMetadata$Builder setErrors(ImmutableList<CallbackError> value) {
    // An empty list counts as set; only a null list is reported missing, and the same holds for an
    // empty notFoundIds set.
    this.errors = value;
    return this;
  }

  @Override
  public PeopleLookupMetadata$Builder setIsLastCallback(boolean value) {
    this.isLastCallback = value;
    return this;
  }

  @Override
  public PeopleLookupMetadata$Builder setNotFoundIds(ImmutableSet<PersonId> value) {
    this.notFoundIds = value;
    return this;
  }

  @Override
  public PeopleLookupMetadata$Builder setNumberSentToNetwork(Integer value) {
    // Passing null here leaves numberSentToNetwork unset again, so a later build fails naming it;
    // the other object setters behave the same way.
    this.numberSentToNetwork = value;
    return this;
  }
}
