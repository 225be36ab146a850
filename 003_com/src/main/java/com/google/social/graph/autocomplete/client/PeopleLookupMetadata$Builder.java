/*
 * Abstract builder for PeopleLookupMetadata whose setters return the builder for chaining.
 * PeopleLookupMetadata.builder() presets callbackDelayStatus to UNKNOWN and numberSentToNetwork to
 * 0, so callers that skip those two setters get those values.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.PersonId;

/** Builder used to create immutable instances of {@code PeopleLookupMetadata}. */
public abstract class PeopleLookupMetadata$Builder {

  PeopleLookupMetadata$Builder() {}

  public abstract PeopleLookupMetadata build();

  public abstract PeopleLookupMetadata$Builder setCallbackDelayStatus(
      PeopleLookupMetadata$CallbackDelayStatus value);

  public abstract PeopleLookupMetadata$Builder setErrors(ImmutableList<CallbackError> value);

  public abstract PeopleLookupMetadata$Builder setIsLastCallback(boolean value);

  public abstract PeopleLookupMetadata$Builder setNotFoundIds(ImmutableSet<PersonId> value);

  /**
   * Takes a boxed Integer, so the default of 0 set in PeopleLookupMetadata.builder() stays in
   * place unless it is overridden.
   */
  public abstract PeopleLookupMetadata$Builder setNumberSentToNetwork(Integer value);
}
