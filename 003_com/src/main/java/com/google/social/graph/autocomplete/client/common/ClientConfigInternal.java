/*
 * Holds the internal autocomplete configuration as an immutable AutoValue, built through a Builder
 * that adds preset profiles and merge helpers on top of plain setters. A typical path is
 * builder(), then applyDefaultConfiguration or the email-centric or SendKit preset, then targeted
 * setters, then build(). Later setters win because each replaces the builder's stored value.
 * Experiments live in a builder-only property that applyExperiments merges into, and
 * getExperiments refuses to return it unset. isClientConfigCompatible compares only a chosen
 * subset of fields, and MetadataFieldOrderingConvention supplies comparators for ranking metadata
 * fields.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata.CacheStatus;
import com.google.social.graph.autocomplete.client.common.ContainerType.Category;
import com.google.social.graph.autocomplete.client.common.Experiments.Experiment;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.MergedPersonSourceOptionsAffinityType;
import com.google.android.libraries.social.populous.core.PeopleApiAutocompleteClient;
import com.google.android.libraries.social.populous.core.PeopleRequestsExtension;
import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

/**
 * Internal client configuration, built through {@link Builder}.
 */
@AutoValue
public abstract class ClientConfigInternal extends PeopleApiTopNClientConfigInternal {
  /**
   * Fourteen days in milliseconds: 14 × 86,400,000 = 1,209,600,000. The email-centric and SendKit
   * presets use it as the cache invalidation time.
   */
  public static final long TWO_WEEK_MS = TimeUnit.DAYS.toMillis(14);

  /**
   * Conventions for ordering MetadataFields, preferring the given container type categories in
   * order.
   */
  public enum MetadataFieldOrderingConvention {
    /**
     * The two conventions differ only in how they rank container categories: PROFILE_CENTRIC puts
     * profile fields before contact fields, and CONTACT_CENTRIC does the reverse.
     */
    PROFILE_CENTRIC(
        ImmutableList.of(Category.PROFILE, Category.CONTACT)),
    CONTACT_CENTRIC(
        ImmutableList.of(Category.CONTACT, Category.PROFILE));

    public final Ordering<MetadataField> ordering;

    private MetadataFieldOrderingConvention(ImmutableList<Category> containerTypeOrdering) {
      // Each compounded criterion only breaks ties left by the earlier ones. First, non-default
      // photos come before default photos, and fields that are not a Photo count as non-default.
      // Next comes the container category in the convention's order, with missing metadata or
      // container type treated as CONTACT. Then fields with cloud or autocomplete provenance, then
      // primary fields. Ordering.explicit rejects values outside its list, so every category
      // reaching the second step must be PROFILE or CONTACT. Example: under CONTACT_CENTRIC, a
      // non-primary contact field still sorts ahead of a primary profile field.
      ordering =
          Ordering.explicit(false, true)
              .onResultOf(
                  (metadataField) ->
                      metadataField instanceof Photo
                          ? ((Photo) metadataField).getIsDefault()
                          : false)
              .compound(
                  Ordering.explicit(containerTypeOrdering)
                      .onResultOf(
                          (Function<MetadataField, Category>)
                              field ->
                                  field.getMetadata() != null
                                          && field.getMetadata().getContainerType() != null
                                      ? field.getMetadata().getContainerType().category
                                      : Category.CONTACT))
              .compound(
                  Ordering.explicit(true, false)
                      .onResultOf(
                          (MetadataField metadataField) ->
                              metadataField.getMetadata() != null
                                  && metadataField.getMetadata().hasCloudOrAutocompleteProvenance()))
              .compound(
                  Ordering.explicit(true, false)
                      .onResultOf(
                          (MetadataField metadataField) ->
                              metadataField.getMetadata() != null
                                  && metadataField.getMetadata().getIsPrimary()));
    }
  }

  /**
   * Enum for TopN cache status, mapped to the matching callback metadata cache status.
   */
  public enum TopNCacheStatus {
    /**
     * Each constant carries the CacheStatus that AutocompletionCallbackMetadata uses to report it.
     */
    EMPTY(0, CacheStatus.EMPTY),
    PARTIAL(1, CacheStatus.PARTIAL),
    FULL(2, CacheStatus.FULL);

    public final CacheStatus metadataCacheStatus;

    TopNCacheStatus(int value, CacheStatus metadataCacheStatus) {
      this.metadataCacheStatus = metadataCacheStatus;
    }
  }

  /**
   * Package-private, so only classes in this package, such as the generated AutoValue class, can
   * subclass it.
   */
  ClientConfigInternal() {}

  public abstract ClientId getClientId();

  /**
   * applyDefaultConfiguration sets this to 15.
   */
  public abstract int getMaxAutocompletions();

  /** Gets enabled AutocompletionCategories. */
  public abstract ImmutableSet<AutocompletionCategory> getAutocompletionCategories();

  /**
   * Returns set of PeopleRequestsProfileJoinTypes to request.
   */
  public abstract ImmutableSet<PeopleRequestsProfileJoinType>
      getPeopleRequestsProfileJoinTypes();

  public abstract int getSocialAffinityApplication();

  /**
   * Returns grouping option for empty queries.
   */
  public abstract ResultsGroupingOption getEmptyQueryResultGroupingOption();

  /**
   * Returns grouping option for non-empty queries.
   */
  public abstract ResultsGroupingOption getNonEmptyQueryResultGroupingOption();

  /**
   * Still set to true by applyDefaultConfiguration, so built configs carry a value despite the
   * deprecation.
   */
  @Deprecated
  public abstract boolean getLivePeopleApiLoaderEnabled();

  /** Returns whether server and device contacts are mixed. */
  public abstract boolean getShouldMixServerAndDeviceContacts();

  /**
   * If set true, creates separate results for in-app notification targets.
   */
  public abstract boolean getShouldCreateSeparateInAppNotificationTargetResults();

  /**
   * Returns what LogSource to pass into metric clearcut events.
   */
  public abstract LogSource getMetricClearcutLogSource();

  /**
   * Returns the social affinity event sources of this config.
   */
  public abstract SocialAffinityAllEventSource getSocialAffinityAllEventSource();

  /**
   * Returns what LogSource to pass into all clearcut events.
   */
  public abstract LogSource getClearcutLogSource();

  /**
   * applyDefaultConfiguration sets CONTACT_CENTRIC, and applyDefaultSendKitConfiguration switches
   * it to PROFILE_CENTRIC.
   */
  public abstract MetadataFieldOrderingConvention getMetadataFieldOrderingConvention();

  /**
   * Returns what the minimum cache status required from TopN cache for the client to receive
   * callbacks.
   */
  public abstract TopNCacheStatus getMinimumTopNCacheCallbackStatus();

  /**
   * When set as true, only contacts with a profile id are returned.
   */
  public abstract boolean getReturnContactsWithProfileIdOnly();

  /**
   * When set as true, the client will only return contacts that are from server.
   */
  public abstract boolean getReturnServerContactsOnly();

  /**
   * When set as true, owner fields are filtered out.
   */
  public abstract boolean getShouldFilterOwnerFields();

  /**
   * Returns whether an exact match on the query is required.
   */
  public abstract boolean getRequireExactMatch();

  /**
   * Returns whether zero state suggestions are thresholded.
   */
  public abstract boolean getShouldThresholdZeroStateSuggestions();

  /** Returns {@link SessionContextRuleSet} for the library. */
  public abstract SessionContextRuleSet getSessionContextRuleSet();

  /**
   * Returns whether the Starlight cache needs to be warmed up.
   */
  public abstract boolean getNeedWarmUpStarlightCache();

  /**
   * Whether actions taken after an AutocompleteSessionClosedException are logged.
   */
  public abstract boolean getShouldLogActionAfterAutocompleteSessionClosedException();

  /**
   * Returns the People API autocomplete client id.
   */
  public abstract PeopleApiAutocompleteClient getPeopleApiAutocompleteClientId();

  /**
   * Returns whether live autocomplete is used.
   */
  public abstract boolean getUseLiveAutocomplete();

  /**
   * Returns whether the GMS people cache loader is enabled.
   */
  public abstract boolean getGmsPeopleCacheLoaderEnabled();

  /** Get the internal Builder experiments; null if they were never set. */
  abstract Experiments getInternalBuilderExperiments();

  /** Check if two configs are compatible with each other. */
  public final boolean isClientConfigCompatible(ClientConfigInternal other) {
    // Compares only the inherited cache, affinity and app-type settings, phone formatting, request
    // extensions, include containers and experiments. Fields such as max autocompletions,
    // categories, grouping options and log sources may differ and the configs still count as
    // compatible. Set-valued fields compare by membership, so insertion order does not matter.
    // Because getExperiments is called on both sides, this throws IllegalStateException if either
    // config was built without experiments.
    return (getAffinityType() == other.getAffinityType()
            && getPeopleApiAppType() == other.getPeopleApiAppType()
            && getCacheRefreshWindowMs() == other.getCacheRefreshWindowMs()
            && getCacheInvalidateTimeMs() == other.getCacheInvalidateTimeMs()
            && getMergedPersonSourceOptionsAffinityTypes()
                .equals(other.getMergedPersonSourceOptionsAffinityTypes())
            && getExperiments().equals(other.getExperiments())
            && getShouldFormatPhoneNumbers() == other.getShouldFormatPhoneNumbers()
            && getPeopleRequestsExtensions().equals(other.getPeopleRequestsExtensions())
            && getRequestMaskIncludeContainers().equals(other.getRequestMaskIncludeContainers()))
        && getExperiments().equals(other.getExperiments());
  }

  /**
   * Overrides the inherited getter so an unset builder-only property becomes an
   * IllegalStateException instead of a null. Outside this package, applyExperiments is the only
   * way to set it.
   */
  @Override
  public final Experiments getExperiments() {
    Experiments experiments = getInternalBuilderExperiments();
    if (experiments == null) {
      throw new IllegalStateException("Experiments has not been set.");
    }
    return experiments;
  }

  /**
   * Returns a builder with nothing set. Run a preset such as applyDefaultConfiguration first,
   * because AutoValue's build() throws IllegalStateException for any required property left unset.
   */
  public static ClientConfigInternal.Builder builder() {
    return new AutoValue_ClientConfigInternal.Builder();
  }

  /**
   * Copies every property, including the internal experiments, into a new builder, so a variant
   * config can be derived while this instance stays as it is.
   */
  public abstract Builder toBuilder();

  /** Builder for {@link ClientConfigInternal}. */
  @AutoValue.Builder
  public abstract static class Builder {

    Builder() {}

    public abstract Builder setPeopleApiAppType(InAppNotificationTarget.AppType appType);

    public abstract Builder setClientId(ClientId clientId);

    public abstract Builder setMaxAutocompletions(int maxAutocompletions);

    public abstract Builder setAutocompletionCategories(
        ImmutableSet<AutocompletionCategory> autocompletionCategories);

    public abstract Builder setPeopleRequestsProfileJoinTypes(
        ImmutableSet<PeopleRequestsProfileJoinType> peopleRequestsProfileJoinTypes);

    /** Sets the peopleRequestsExtensions to the supplied set. */
    public abstract Builder setPeopleRequestsExtensions(
        ImmutableSet<PeopleRequestsExtension> peopleRequestsExtensions);

    /**
     * addPeopleRequestsExtensions reads this getter. As a non-Optional AutoValue builder getter,
     * it throws IllegalStateException if the set was never set.
     */
    public abstract ImmutableSet<PeopleRequestsExtension> getPeopleRequestsExtensions();

    /** Sets the requestMaskIncludeContainers to the supplied set. */
    public abstract Builder setRequestMaskIncludeContainers(
        ImmutableSet<ContainerType> requestMaskIncludeContainers);

    public abstract Builder setRequestPeopleSMimeInfo(boolean requestPeopleSMimeInfo);

    public abstract Builder setSocialAffinityAllEventSource(
        SocialAffinityAllEventSource socialAffinityAllEventSource);

    public abstract Builder setSocialAffinityApplication(int socialAffinityApplication);

    public abstract Builder setClearcutLogSource(LogSource clearcutLogSource);

    public abstract Builder setMetricClearcutLogSource(LogSource metricClearcutLogSource);

    /**
     * applyDefaultConfiguration sets ClientConfigs.ONE_DAY_MS, and the email-centric and SendKit
     * presets raise it to TWO_WEEK_MS. This value and the refresh window below both take part in
     * isClientConfigCompatible.
     */
    public abstract Builder setCacheInvalidateTimeMs(long cacheInvalidateTimeMs);

    public abstract Builder setCacheRefreshWindowMs(long cacheRefreshWindowMs);

    /**
     * No preset in this builder sets the affinity type, so callers must set it themselves.
     */
    public abstract Builder setAffinityType(AffinityType affinityType);

    public abstract Builder setEmptyQueryResultGroupingOption(
        ResultsGroupingOption emptyQueryResultGroupingOption);

    public abstract Builder setNonEmptyQueryResultGroupingOption(
        ResultsGroupingOption nonEmptyQueryResultGroupingOption);

    @Deprecated
    public abstract Builder setLivePeopleApiLoaderEnabled(boolean livePeopleApiLoaderEnabled);

    public abstract Builder setMergedPersonSourceOptionsAffinityTypes(
        ImmutableSet<MergedPersonSourceOptionsAffinityType>
            mergedPersonSourceOptionsAffinityTypes);

    public abstract Builder setShouldMixServerAndDeviceContacts(boolean shouldMixServerAndDeviceContacts);

    public abstract Builder setMetadataFieldOrderingConvention(
        MetadataFieldOrderingConvention metadataFieldOrderingConvention);

    /**
     * Package-private, so outside code must go through applyExperiments, which merges with the
     * stored experiments instead of replacing them.
     */
    abstract Builder setInternalBuilderExperiments(Experiments experiments);

    public abstract Builder setShouldCreateSeparateInAppNotificationTargetResults(boolean isEnabled);

    public abstract Builder setShouldLogActionAfterAutocompleteSessionClosedException(
        boolean shouldLogActionAfterAutocompleteSessionClosedException);

    public abstract Builder setMinimumTopNCacheCallbackStatus(
        TopNCacheStatus minimumTopNCacheCallbackStatus);

    public abstract Builder setReturnContactsWithProfileIdOnly(boolean isEnabled);

    public abstract Builder setReturnServerContactsOnly(boolean isEnabled);

    public abstract Builder setShouldFilterOwnerFields(boolean shouldFilterOwnerFields);

    public abstract Builder setShouldFormatPhoneNumbers(boolean shouldFormatPhoneNumbers);

    public abstract Builder setRequireExactMatch(boolean requireExactMatch);

    public abstract Builder setShouldThresholdZeroStateSuggestions(boolean shouldThresholdZeroStateSuggestions);

    public abstract Builder setSessionContextRuleSet(SessionContextRuleSet sessionContextRuleSet);

    public abstract Builder setNeedWarmUpStarlightCache(boolean needStarlightCacheWarmUp);

    /**
     * Sets most properties (but not clientId, affinityType or socialAffinityApplication), so it
     * should run first: it overwrites any of those setters called before it, and calling it again
     * resets them. Its last step passes the default flags to applyExperiments, which applies them
     * after any experiments already stored. These flags turn listRankedTargets on and indexTopN,
     * requestMaskIncludeContainers and rankContactsUsingFieldLevelSignals off. To change one of
     * these flags, call applyExperiments after this method.
     */
    public final Builder applyDefaultConfiguration() {
      return this.setMaxAutocompletions(15)
        .setAutocompletionCategories(
            ImmutableSet.of(
                AutocompletionCategory.EMAIL,
                AutocompletionCategory.PHONE_NUMBER,
                AutocompletionCategory.PROFILE_ID,
                AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
        .setPeopleApiAppType(InAppNotificationTarget.AppType.UNKNOWN)
        .setCacheInvalidateTimeMs(ClientConfigs.ONE_DAY_MS)
        .setCacheRefreshWindowMs(ClientConfigs.HALF_DAY_MS)
        .setEmptyQueryResultGroupingOption(ResultsGroupingOption.COALESCED)
        .setLivePeopleApiLoaderEnabled(true)
        .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.<MergedPersonSourceOptionsAffinityType>of())
        .setMetadataFieldOrderingConvention(MetadataFieldOrderingConvention.CONTACT_CENTRIC)
        .setNeedWarmUpStarlightCache(true)
        .setNonEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
        .setPeopleRequestsExtensions(ImmutableSet.<PeopleRequestsExtension>of())
        .setRequestMaskIncludeContainers(ImmutableSet.<ContainerType>of())
        .setRequestPeopleSMimeInfo(false)
        .setPeopleRequestsProfileJoinTypes(
            ImmutableSet.of(PeopleRequestsProfileJoinType.PHONE_JOIN))
        .setRequireExactMatch(false)
        .setReturnContactsWithProfileIdOnly(false)
        .setReturnServerContactsOnly(false)
        .setShouldCreateSeparateInAppNotificationTargetResults(true)
        .setShouldLogActionAfterAutocompleteSessionClosedException(false)
        .setShouldMixServerAndDeviceContacts(true)
        .setShouldThresholdZeroStateSuggestions(true)
        .setShouldFilterOwnerFields(false)
        .setShouldFormatPhoneNumbers(true)
        .setSocialAffinityAllEventSource(
            new AutoValue_SocialAffinityAllEventSource.Builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    SocialAffinityEventSource.UNKNOWN)
                .setSocialAffinitySuggestionPersonEventSource(
                    SocialAffinityEventSource.UNKNOWN)
                .setSocialAffinityAutocompleteFieldEventSource(
                    SocialAffinityEventSource.UNKNOWN)
                .setSocialAffinitySuggestionFieldEventSource(
                    SocialAffinityEventSource.UNKNOWN)
                .build())
        .setClearcutLogSource(LogSource.SOCIAL_AFFINITY)
        .setMetricClearcutLogSource(LogSource.PEOPLE_AUTOCOMPLETE)
        .setUseLiveAutocomplete(true)
        .setMinimumTopNCacheCallbackStatus(TopNCacheStatus.PARTIAL)
        .setSessionContextRuleSet(SessionContextRuleSet.DEFAULT)
        .setGmsPeopleCacheLoaderEnabled(false)
        .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.EMAIL_CENTRIC)
        .applyExperiments(new Experiments.Builder()
          .setExperimentEnabled(Experiment.listRankedTargets, true)
          .setExperimentEnabled(Experiment.indexTopN, false)
          .setExperimentEnabled(Experiment.requestMaskIncludeContainers, false)
          .setExperimentEnabled(Experiment.rankContactsUsingFieldLevelSignals, false)
          .build());
    }

    /**
     * Runs the defaults first, so its three overrides win: EMAIL as the only category,
     * field-flattened grouping for empty queries, and a TWO_WEEK_MS invalidation time.
     */
    public final Builder applyDefaultEmailCentricConfiguration() {
      return this.applyDefaultConfiguration()
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
          .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
          .setCacheInvalidateTimeMs(TWO_WEEK_MS);
    }

    /**
     * Follows the same defaults-then-override order, replacing the People API client, the field
     * ordering convention and the invalidation time.
     */
    public final Builder applyDefaultSendKitConfiguration() {
      return this.applyDefaultConfiguration()
          .setPeopleApiAutocompleteClientId(
              PeopleApiAutocompleteClient.MINIMAL_DOMAIN_GLOBAL)
          .setMetadataFieldOrderingConvention(
              MetadataFieldOrderingConvention.PROFILE_CENTRIC)
          .setCacheInvalidateTimeMs(TWO_WEEK_MS);
    }

    /**
     * Builder getter for the experiments property. AutoValue returns an empty Optional while the
     * property is unset, which lets applyExperiments tell a first call from a later one.
     */
    abstract Optional<Experiments> getInternalBuilderExperiments();

    /** Applies new experiments over any existing experiments. */
    public final Builder applyExperiments(Experiments experiments) {
      Experiments.Builder builder;
      // On a first call there is nothing to keep, so a fresh builder is used. Otherwise, the
      // stored experiments are copied into a new builder first, so the incoming ones are applied
      // on top of them rather than discarding them.
      if (!getInternalBuilderExperiments().isPresent()) {
        builder = new Experiments.Builder();
      } else {
        builder = new Experiments.Builder().applyExperiments(getInternalBuilderExperiments().get());
      }

      builder.applyExperiments(experiments);

      return setInternalBuilderExperiments(builder.build());
    }

    protected abstract ImmutableSet<AutocompletionCategory> getAutocompletionCategories();

    /**
     * Adds an AutocompletionCategory to the builder.
     */
    public final Builder addAutocompletionCategory(AutocompletionCategory category) {
      // Copies into a mutable HashSet because the stored ImmutableSet cannot change. Adding a
      // category already present changes nothing, and the resulting order follows the HashSet, not
      // insertion order. Throws IllegalStateException if categories were never set.
      Set<AutocompletionCategory> newSet = Sets.newHashSet(getAutocompletionCategories());
      newSet.add(category);

      return setAutocompletionCategories(ImmutableSet.<AutocompletionCategory>copyOf(newSet));
    }

    /**
     * Adds the set of peopleRequestsExtensions to the current stored set.
     */
    public final Builder addPeopleRequestsExtensions(
        ImmutableSet<PeopleRequestsExtension> values) {
      // ImmutableSet.Builder drops duplicates and keeps first-seen order, so existing extensions
      // stay ahead of the new ones. For example, {A} plus {A, B} gives {A, B}. As with
      // addAutocompletionCategory, the existing set must already be set.
      ImmutableSet.Builder<PeopleRequestsExtension> finalSet =
          new ImmutableSet.Builder<PeopleRequestsExtension>()
              .addAll(getPeopleRequestsExtensions())
              .addAll(values);

      return this.setPeopleRequestsExtensions(finalSet.build());
    }

    /**
     * Throws IllegalStateException for any required property still unset, for example clientId,
     * which no preset here sets.
     */
    public abstract ClientConfigInternal build();

    /** Sets the peopleApiAutocompleteClientId. */
    public abstract Builder setPeopleApiAutocompleteClientId(
        PeopleApiAutocompleteClient peopleApiAutocompleteClientId);

    public abstract Builder setUseLiveAutocomplete(boolean liveAutocomplete);

    /**
     * applyDefaultConfiguration sets this to false.
     */
    public abstract Builder setGmsPeopleCacheLoaderEnabled(boolean gmsPeopleCacheLoaderEnabled);
  }
}
