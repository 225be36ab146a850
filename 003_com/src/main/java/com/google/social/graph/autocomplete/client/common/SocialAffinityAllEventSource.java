/*
 * Immutable holder of the event sources used for social affinity logging, one each for
 * autocomplete and suggestion events at person and at field level, filled through the builder.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;
import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

/** Event sources used for social affinity logging. */
@AutoValue
public abstract class SocialAffinityAllEventSource {

  SocialAffinityAllEventSource() {}

  /**
   * Each source is nullable, so a build with any subset set succeeds and unset sources read as
   * null.
   */
  @Nullable
  public abstract SocialAffinityEventSource getSocialAffinityAutocompletePersonEventSource();

  @Nullable
  public abstract SocialAffinityEventSource getSocialAffinityAutocompleteFieldEventSource();

  @Nullable
  public abstract SocialAffinityEventSource getSocialAffinitySuggestionPersonEventSource();

  @Nullable
  public abstract SocialAffinityEventSource getSocialAffinitySuggestionFieldEventSource();

  /**
   * Builder for SocialAffinityAllEventSource.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    // @formatter:off

    Builder() {}

    /**
     * Each setter fills one of the four sources; setting the same one twice keeps the last value.
     */
    public abstract Builder setSocialAffinityAutocompletePersonEventSource(
            SocialAffinityEventSource eventSource);

    public abstract Builder setSocialAffinityAutocompleteFieldEventSource(
            SocialAffinityEventSource eventSource);

    public abstract Builder setSocialAffinitySuggestionPersonEventSource(
            SocialAffinityEventSource eventSource);

    public abstract Builder setSocialAffinitySuggestionFieldEventSource(
            SocialAffinityEventSource eventSource);

    /** Instantiates an {@link SocialAffinityAllEventSource}. */
    public abstract SocialAffinityAllEventSource build();

    // @formatter:on
  }
}
