/*
 * Carries the options of one loader query as an immutable value built through its Builder.
 * Equality is by value, so two instances with the same session context, grouping option, live flag
 * and minimum cache status are equal and hash alike.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

import com.google.common.base.Objects;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ResultsGroupingOption;
import com.google.social.graph.autocomplete.client.common.SessionContext;

/**
 * What one query asks of the loaders. A builder sets nothing by default: unset options read as
 * null or false.
 */
public final class LoaderQueryOptions {
  private final SessionContext sessionContext;
  private final ResultsGroupingOption resultsGroupingOption;
  private final boolean useLiveAutocomplete;
  private final ClientConfigInternal.TopNCacheStatus minimumTopNCacheCallbackStatus;

  /**
   * Copies the builder's current values, so later setter calls on the builder do not reach an
   * instance already built.
   */
  private LoaderQueryOptions(Builder builder) {
    this.sessionContext = builder.sessionContext;
    this.resultsGroupingOption = builder.resultsGroupingOption;
    this.useLiveAutocomplete = builder.useLiveAutocomplete;
    this.minimumTopNCacheCallbackStatus = builder.minimumTopNCacheCallbackStatus;
  }

  public static Builder builder() {
    return new Builder();
  }

  public SessionContext getSessionContext() {
    return sessionContext;
  }

  public ResultsGroupingOption getResultsGroupingOption() {
    return resultsGroupingOption;
  }

  public boolean getUseLiveAutocomplete() {
    return useLiveAutocomplete;
  }

  public ClientConfigInternal.TopNCacheStatus getMinimumTopNCacheCallbackStatus() {
    return minimumTopNCacheCallbackStatus;
  }

  @Override
  public boolean equals(Object obj) {
    // Same instance is equal without comparing any fields.
    if (obj == this) {
      return true;
    }
    if (obj instanceof LoaderQueryOptions) {
      LoaderQueryOptions other = (LoaderQueryOptions) obj;
      // The session context uses Guava's Objects.equal, which allows null on either side. The
      // enums and the flag use ==, since each enum constant is a single instance.
      return Objects.equal(sessionContext, other.sessionContext)
          && resultsGroupingOption == other.resultsGroupingOption
          && useLiveAutocomplete == other.useLiveAutocomplete
          && minimumTopNCacheCallbackStatus == other.minimumTopNCacheCallbackStatus;
    }
    // Any other type, and null, are not equal.
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, so equal options get equal hashes, and
    // null values hash without error.
    return Objects.hashCode(
        sessionContext, resultsGroupingOption, useLiveAutocomplete, minimumTopNCacheCallbackStatus);
  }

  /** Builds the options of one query. */
  public static final class Builder {
    private SessionContext sessionContext;
    private ResultsGroupingOption resultsGroupingOption;
    private boolean useLiveAutocomplete;
    private ClientConfigInternal.TopNCacheStatus minimumTopNCacheCallbackStatus;

    /**
     * Package-private, so code outside this package gets a builder from
     * LoaderQueryOptions.builder().
     */
    Builder() {}

    public Builder setSessionContext(SessionContext sessionContext) {
      this.sessionContext = sessionContext;
      return this;
    }

    public Builder setResultsGroupingOption(ResultsGroupingOption resultsGroupingOption) {
      this.resultsGroupingOption = resultsGroupingOption;
      return this;
    }

    public Builder setUseLiveAutocomplete(boolean useLiveAutocomplete) {
      this.useLiveAutocomplete = useLiveAutocomplete;
      return this;
    }

    public Builder setMinimumTopNCacheCallbackStatus(
        ClientConfigInternal.TopNCacheStatus minimumTopNCacheCallbackStatus) {
      this.minimumTopNCacheCallbackStatus = minimumTopNCacheCallbackStatus;
      return this;
    }

    /**
     * Each call returns a new instance, so the builder can be changed and built again.
     */
    public LoaderQueryOptions build() {
      return new LoaderQueryOptions(this);
    }
  }
}
