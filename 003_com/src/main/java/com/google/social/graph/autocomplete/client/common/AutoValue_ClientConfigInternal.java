/*
 * Immutable client configuration of thirty-six properties, produced only through its nested
 * Builder. The builder keeps each property in a nullable field, boxing primitives so null means
 * never set, and build lists every unset required property in one IllegalStateException before
 * calling the private constructor. The constructor copies the builder's fields and unboxes the
 * primitives, which works only because build has already rejected those nulls. toBuilder goes the
 * other way, boxing every field into a new builder so a changed copy can be built from an existing
 * configuration.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata.CacheStatus;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.MergedPersonSourceOptionsAffinityType;
import com.google.android.libraries.social.populous.core.PeopleApiAutocompleteClient;
import com.google.android.libraries.social.populous.core.PeopleRequestsExtension;
import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

/** Immutable value holding every property of a client configuration. */
final class AutoValue_ClientConfigInternal extends ClientConfigInternal {
  /**
   * Each field mirrors a builder field of the same name; the primitives here are unboxed copies of
   * the builder's wrapper values.
   */
  private final ClientId clientId;
  private final int maxAutocompletions;
  /**
   * The set-typed properties are Guava ImmutableSets, so holders of this configuration cannot add
   * or remove members through the getters.
   */
  private final ImmutableSet<AutocompletionCategory> autocompletionCategories;
  private final ImmutableSet<PeopleRequestsProfileJoinType> peopleRequestsProfileJoinTypes;
  /**
   * Plain int copied from the builder; neither the setter nor build restricts its value.
   */
  private final int socialAffinityApplication;
  /**
   * The empty-query and non-empty-query grouping options are independent properties; build
   * requires both, and setting one never fills the other.
   */
  private final ResultsGroupingOption emptyQueryResultGroupingOption;
  private final ResultsGroupingOption nonEmptyQueryResultGroupingOption;
  /**
   * Each boolean flag is a primitive here but a Boolean in the builder, so a built configuration
   * always reports true or false.
   */
  private final boolean livePeopleApiLoaderEnabled;
  private final boolean shouldMixServerAndDeviceContacts;
  private final boolean shouldCreateSeparateInAppNotificationTargetResults;
  /**
   * metricClearcutLogSource and clearcutLogSource share the LogSource type but are separate
   * required properties, so passing one to the other's setter compiles without complaint.
   */
  private final LogSource metricClearcutLogSource;
  private final SocialAffinityAllEventSource socialAffinityAllEventSource;
  private final LogSource clearcutLogSource;
  private final MetadataFieldOrderingConvention metadataFieldOrderingConvention;
  private final TopNCacheStatus minimumTopNCacheCallbackStatus;
  private final boolean returnContactsWithProfileIdOnly;
  private final boolean returnServerContactsOnly;
  private final boolean shouldFilterOwnerFields;
  private final boolean requireExactMatch;
  private final boolean shouldThresholdZeroStateSuggestions;
  /**
   * Required reference property; build rejects a null rule set.
   */
  private final SessionContextRuleSet sessionContextRuleSet;
  private final boolean needWarmUpStarlightCache;
  private final boolean shouldLogActionAfterAutocompleteSessionClosedException;
  /**
   * Required; the builder accepts null here but build then reports peopleApiAutocompleteClientId
   * as missing.
   */
  private final PeopleApiAutocompleteClient peopleApiAutocompleteClientId;
  private final boolean useLiveAutocomplete;
  private final boolean gmsPeopleCacheLoaderEnabled;
  /**
   * Not checked by build, so it stays null when the builder never set it; the builder reads it
   * back as an Optional.
   */
  private final Experiments internalBuilderExperiments;
  private final AffinityType affinityType;
  private final InAppNotificationTarget.AppType peopleApiAppType;
  private final long cacheRefreshWindowMs;
  private final long cacheInvalidateTimeMs;
  /**
   * One of five set properties; build requires all five, so an empty ImmutableSet, not null,
   * expresses no members.
   */
  private final ImmutableSet<MergedPersonSourceOptionsAffinityType> mergedPersonSourceOptionsAffinityTypes;
  private final boolean shouldFormatPhoneNumbers;
  private final ImmutableSet<PeopleRequestsExtension> peopleRequestsExtensions;
  private final ImmutableSet<ContainerType> requestMaskIncludeContainers;
  /**
   * Kept as a Boolean, unlike the other flags, so the constructor copies it without unboxing and a
   * null from the builder passes through.
   */
  private final Boolean requestPeopleSMimeInfo;

  /**
   * Private and reached only from Builder.build, which has rejected null for every wrapper unboxed
   * here; an unset Integer, Long or Boolean reaching this code would throw NullPointerException
   * during unboxing.
   */
  private AutoValue_ClientConfigInternal(Builder builder) {
    this.clientId = builder.clientId;
    this.maxAutocompletions = builder.maxAutocompletions;
    this.autocompletionCategories = builder.autocompletionCategories;
    this.peopleRequestsProfileJoinTypes = builder.peopleRequestsProfileJoinTypes;
    this.socialAffinityApplication = builder.socialAffinityApplication;
    this.emptyQueryResultGroupingOption = builder.emptyQueryResultGroupingOption;
    this.nonEmptyQueryResultGroupingOption = builder.nonEmptyQueryResultGroupingOption;
    this.livePeopleApiLoaderEnabled = builder.livePeopleApiLoaderEnabled;
    this.shouldMixServerAndDeviceContacts = builder.shouldMixServerAndDeviceContacts;
    this.shouldCreateSeparateInAppNotificationTargetResults = builder.shouldCreateSeparateInAppNotificationTargetResults;
    this.metricClearcutLogSource = builder.metricClearcutLogSource;
    this.socialAffinityAllEventSource = builder.socialAffinityAllEventSource;
    this.clearcutLogSource = builder.clearcutLogSource;
    this.metadataFieldOrderingConvention = builder.metadataFieldOrderingConvention;
    this.minimumTopNCacheCallbackStatus = builder.minimumTopNCacheCallbackStatus;
    this.returnContactsWithProfileIdOnly = builder.returnContactsWithProfileIdOnly;
    this.returnServerContactsOnly = builder.returnServerContactsOnly;
    this.shouldFilterOwnerFields = builder.shouldFilterOwnerFields;
    this.requireExactMatch = builder.requireExactMatch;
    this.shouldThresholdZeroStateSuggestions = builder.shouldThresholdZeroStateSuggestions;
    this.sessionContextRuleSet = builder.sessionContextRuleSet;
    this.needWarmUpStarlightCache = builder.needWarmUpStarlightCache;
    this.shouldLogActionAfterAutocompleteSessionClosedException = builder.shouldLogActionAfterAutocompleteSessionClosedException;
    this.peopleApiAutocompleteClientId = builder.peopleApiAutocompleteClientId;
    this.useLiveAutocomplete = builder.useLiveAutocomplete;
    this.gmsPeopleCacheLoaderEnabled = builder.gmsPeopleCacheLoaderEnabled;
    this.internalBuilderExperiments = builder.internalBuilderExperiments;
    this.affinityType = builder.affinityType;
    this.peopleApiAppType = builder.peopleApiAppType;
    this.cacheRefreshWindowMs = builder.cacheRefreshWindowMs;
    this.cacheInvalidateTimeMs = builder.cacheInvalidateTimeMs;
    this.mergedPersonSourceOptionsAffinityTypes = builder.mergedPersonSourceOptionsAffinityTypes;
    this.shouldFormatPhoneNumbers = builder.shouldFormatPhoneNumbers;
    this.peopleRequestsExtensions = builder.peopleRequestsExtensions;
    this.requestMaskIncludeContainers = builder.requestMaskIncludeContainers;
    this.requestPeopleSMimeInfo = builder.requestPeopleSMimeInfo;
  }

  /**
   * Getters return the stored values as they are; the set getters hand out the same immutable
   * instances the builder held.
   */
  @Override
  public ClientId getClientId() {
    return clientId;
  }

  @Override
  public int getMaxAutocompletions() {
    // Returns the unboxed copy, so unlike the builder there is no unset state to observe.
    return maxAutocompletions;
  }

  @Override
  public ImmutableSet<AutocompletionCategory> getAutocompletionCategories() {
    return autocompletionCategories;
  }

  @Override
  public ImmutableSet<PeopleRequestsProfileJoinType> getPeopleRequestsProfileJoinTypes() {
    return peopleRequestsProfileJoinTypes;
  }

  @Override
  public int getSocialAffinityApplication() {
    return socialAffinityApplication;
  }

  @Override
  public ResultsGroupingOption getEmptyQueryResultGroupingOption() {
    return emptyQueryResultGroupingOption;
  }

  @Override
  public ResultsGroupingOption getNonEmptyQueryResultGroupingOption() {
    return nonEmptyQueryResultGroupingOption;
  }

  @Override
  public boolean getLivePeopleApiLoaderEnabled() {
    return livePeopleApiLoaderEnabled;
  }

  @Override
  public boolean getShouldMixServerAndDeviceContacts() {
    return shouldMixServerAndDeviceContacts;
  }

  @Override
  public boolean getShouldCreateSeparateInAppNotificationTargetResults() {
    return shouldCreateSeparateInAppNotificationTargetResults;
  }

  @Override
  public LogSource getMetricClearcutLogSource() {
    return metricClearcutLogSource;
  }

  @Override
  public SocialAffinityAllEventSource getSocialAffinityAllEventSource() {
    return socialAffinityAllEventSource;
  }

  @Override
  public LogSource getClearcutLogSource() {
    return clearcutLogSource;
  }

  @Override
  public MetadataFieldOrderingConvention getMetadataFieldOrderingConvention() {
    return metadataFieldOrderingConvention;
  }

  @Override
  public TopNCacheStatus getMinimumTopNCacheCallbackStatus() {
    return minimumTopNCacheCallbackStatus;
  }

  @Override
  public boolean getReturnContactsWithProfileIdOnly() {
    return returnContactsWithProfileIdOnly;
  }

  @Override
  public boolean getReturnServerContactsOnly() {
    return returnServerContactsOnly;
  }

  @Override
  public boolean getShouldFilterOwnerFields() {
    return shouldFilterOwnerFields;
  }

  @Override
  public boolean getRequireExactMatch() {
    return requireExactMatch;
  }

  @Override
  public boolean getShouldThresholdZeroStateSuggestions() {
    return shouldThresholdZeroStateSuggestions;
  }

  @Override
  public SessionContextRuleSet getSessionContextRuleSet() {
    return sessionContextRuleSet;
  }

  @Override
  public boolean getNeedWarmUpStarlightCache() {
    return needWarmUpStarlightCache;
  }

  @Override
  public boolean getShouldLogActionAfterAutocompleteSessionClosedException() {
    return shouldLogActionAfterAutocompleteSessionClosedException;
  }

  @Override
  public PeopleApiAutocompleteClient getPeopleApiAutocompleteClientId() {
    return peopleApiAutocompleteClientId;
  }

  @Override
  public boolean getUseLiveAutocomplete() {
    return useLiveAutocomplete;
  }

  @Override
  public boolean getGmsPeopleCacheLoaderEnabled() {
    return gmsPeopleCacheLoaderEnabled;
  }

  /**
   * Package-private, unlike the public getters, and may return null when the builder never set
   * experiments.
   */
  @Override
  Experiments getInternalBuilderExperiments() {
    return internalBuilderExperiments;
  }

  /**
   * Required by build, so never null on a built configuration.
   */
  @Override
  public AffinityType getAffinityType() {
    return affinityType;
  }

  @Override
  public InAppNotificationTarget.AppType getPeopleApiAppType() {
    return peopleApiAppType;
  }

  /**
   * Returned as stored; no relation to cacheInvalidateTimeMs is enforced, so either may be larger.
   */
  @Override
  public long getCacheRefreshWindowMs() {
    return cacheRefreshWindowMs;
  }

  @Override
  public long getCacheInvalidateTimeMs() {
    return cacheInvalidateTimeMs;
  }

  @Override
  public ImmutableSet<MergedPersonSourceOptionsAffinityType> getMergedPersonSourceOptionsAffinityTypes() {
    return mergedPersonSourceOptionsAffinityTypes;
  }

  @Override
  public boolean getShouldFormatPhoneNumbers() {
    return shouldFormatPhoneNumbers;
  }

  @Override
  public ImmutableSet<PeopleRequestsExtension> getPeopleRequestsExtensions() {
    return peopleRequestsExtensions;
  }

  /**
   * Required set, never null on a built instance; its builder field has no throwing getter, unlike
   * the extensions and the categories.
   */
  @Override
  public ImmutableSet<ContainerType> getRequestMaskIncludeContainers() {
    return requestMaskIncludeContainers;
  }

  /**
   * Starts a builder from this instance's current values; every property build checks is therefore
   * already set, so toBuilder().build() succeeds without further calls.
   */
  @Override
  public ClientConfigInternal.Builder toBuilder() {
    // Passes this instance so the builder's copy constructor can read its private fields directly
    // instead of going through the getters.
    return new Builder(this);
  }

  /** Builds the configuration; every property but the experiments must be set. */
  static final class Builder extends ClientConfigInternal.Builder {
    /**
     * Wrapper types such as Integer, Boolean and Long let null mean "not yet set", which build
     * turns into a named missing property.
     */
    private ClientId clientId;
    /**
     * Integer so that unset differs from 0; a configuration copied through toBuilder arrives here
     * already boxed.
     */
    private Integer maxAutocompletions;
    private ImmutableSet<AutocompletionCategory> autocompletionCategories;
    private ImmutableSet<PeopleRequestsProfileJoinType> peopleRequestsProfileJoinTypes;
    private Integer socialAffinityApplication;
    private ResultsGroupingOption emptyQueryResultGroupingOption;
    private ResultsGroupingOption nonEmptyQueryResultGroupingOption;
    /**
     * Each Boolean flag needs an explicit setter call on a fresh builder; there is no default of
     * false.
     */
    private Boolean livePeopleApiLoaderEnabled;
    private Boolean shouldMixServerAndDeviceContacts;
    private Boolean shouldCreateSeparateInAppNotificationTargetResults;
    private LogSource metricClearcutLogSource;
    private SocialAffinityAllEventSource socialAffinityAllEventSource;
    private LogSource clearcutLogSource;
    private MetadataFieldOrderingConvention metadataFieldOrderingConvention;
    private TopNCacheStatus minimumTopNCacheCallbackStatus;
    private Boolean returnContactsWithProfileIdOnly;
    private Boolean returnServerContactsOnly;
    private Boolean shouldFilterOwnerFields;
    private Boolean requireExactMatch;
    private Boolean shouldThresholdZeroStateSuggestions;
    private SessionContextRuleSet sessionContextRuleSet;
    private Boolean needWarmUpStarlightCache;
    private Boolean shouldLogActionAfterAutocompleteSessionClosedException;
    private PeopleApiAutocompleteClient peopleApiAutocompleteClientId;
    private Boolean useLiveAutocomplete;
    private Boolean gmsPeopleCacheLoaderEnabled;
    /**
     * Plain reference with no unset marker role: build never checks it, and its getter wraps it in
     * an Optional.
     */
    private Experiments internalBuilderExperiments;
    private AffinityType affinityType;
    private InAppNotificationTarget.AppType peopleApiAppType;
    /**
     * Boxed like the flags, so 0 is a set value and null is unset.
     */
    private Long cacheRefreshWindowMs;
    private Long cacheInvalidateTimeMs;
    private ImmutableSet<MergedPersonSourceOptionsAffinityType> mergedPersonSourceOptionsAffinityTypes;
    private Boolean shouldFormatPhoneNumbers;
    private ImmutableSet<PeopleRequestsExtension> peopleRequestsExtensions;
    private ImmutableSet<ContainerType> requestMaskIncludeContainers;
    /**
     * Copied into the built configuration as the Boolean it is, with no check in build.
     */
    private Boolean requestPeopleSMimeInfo;

    /**
     * Package-private no-arg constructor: every field starts null, so every required property must
     * be set before build.
     */
    Builder() {}

    /**
     * Reads the source's private fields directly and boxes the primitives back, giving the same
     * state as a builder whose setters were all called with the source's values.
     */
    Builder(AutoValue_ClientConfigInternal source) {
      this.clientId = source.clientId;
      this.maxAutocompletions = source.maxAutocompletions;
      this.autocompletionCategories = source.autocompletionCategories;
      this.peopleRequestsProfileJoinTypes = source.peopleRequestsProfileJoinTypes;
      this.socialAffinityApplication = source.socialAffinityApplication;
      this.emptyQueryResultGroupingOption = source.emptyQueryResultGroupingOption;
      this.nonEmptyQueryResultGroupingOption = source.nonEmptyQueryResultGroupingOption;
      this.livePeopleApiLoaderEnabled = source.livePeopleApiLoaderEnabled;
      this.shouldMixServerAndDeviceContacts = source.shouldMixServerAndDeviceContacts;
      this.shouldCreateSeparateInAppNotificationTargetResults = source.shouldCreateSeparateInAppNotificationTargetResults;
      this.metricClearcutLogSource = source.metricClearcutLogSource;
      this.socialAffinityAllEventSource = source.socialAffinityAllEventSource;
      this.clearcutLogSource = source.clearcutLogSource;
      this.metadataFieldOrderingConvention = source.metadataFieldOrderingConvention;
      this.minimumTopNCacheCallbackStatus = source.minimumTopNCacheCallbackStatus;
      this.returnContactsWithProfileIdOnly = source.returnContactsWithProfileIdOnly;
      this.returnServerContactsOnly = source.returnServerContactsOnly;
      this.shouldFilterOwnerFields = source.shouldFilterOwnerFields;
      this.requireExactMatch = source.requireExactMatch;
      this.shouldThresholdZeroStateSuggestions = source.shouldThresholdZeroStateSuggestions;
      this.sessionContextRuleSet = source.sessionContextRuleSet;
      this.needWarmUpStarlightCache = source.needWarmUpStarlightCache;
      this.shouldLogActionAfterAutocompleteSessionClosedException = source.shouldLogActionAfterAutocompleteSessionClosedException;
      this.peopleApiAutocompleteClientId = source.peopleApiAutocompleteClientId;
      this.useLiveAutocomplete = source.useLiveAutocomplete;
      this.gmsPeopleCacheLoaderEnabled = source.gmsPeopleCacheLoaderEnabled;
      // May copy a null, which keeps experiments unset in the new builder too.
      this.internalBuilderExperiments = source.internalBuilderExperiments;
      this.affinityType = source.affinityType;
      this.peopleApiAppType = source.peopleApiAppType;
      this.cacheRefreshWindowMs = source.cacheRefreshWindowMs;
      this.cacheInvalidateTimeMs = source.cacheInvalidateTimeMs;
      this.mergedPersonSourceOptionsAffinityTypes = source.mergedPersonSourceOptionsAffinityTypes;
      this.shouldFormatPhoneNumbers = source.shouldFormatPhoneNumbers;
      this.peopleRequestsExtensions = source.peopleRequestsExtensions;
      this.requestMaskIncludeContainers = source.requestMaskIncludeContainers;
      // Copied as-is, so a null in the source stays null here.
      this.requestPeopleSMimeInfo = source.requestPeopleSMimeInfo;
    }

    /**
     * Setters store the argument and return this for chaining; none validates, so passing null to
     * a reference setter leaves that property unset for build.
     */
    @Override
    public ClientConfigInternal.Builder setPeopleApiAppType(InAppNotificationTarget.AppType peopleApiAppType) {
      this.peopleApiAppType = peopleApiAppType;
      return this;
    }

    /**
     * A null clientId is stored and later reported by build as missing.
     */
    @Override
    public ClientConfigInternal.Builder setClientId(ClientId clientId) {
      this.clientId = clientId;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setMaxAutocompletions(int maxAutocompletions) {
      // Autoboxes, so even 0 counts as set; build checks only for null, not the range.
      this.maxAutocompletions = maxAutocompletions;
      return this;
    }

    /**
     * The set is stored as given; because it is an ImmutableSet, the caller cannot change it
     * afterwards.
     */
    @Override
    public ClientConfigInternal.Builder setAutocompletionCategories(ImmutableSet<AutocompletionCategory> autocompletionCategories) {
      this.autocompletionCategories = autocompletionCategories;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setPeopleRequestsProfileJoinTypes(ImmutableSet<PeopleRequestsProfileJoinType> peopleRequestsProfileJoinTypes) {
      this.peopleRequestsProfileJoinTypes = peopleRequestsProfileJoinTypes;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setPeopleRequestsExtensions(ImmutableSet<PeopleRequestsExtension> peopleRequestsExtensions) {
      this.peopleRequestsExtensions = peopleRequestsExtensions;
      return this;
    }

    /**
     * Stored as given; build requires a non-null set, and the built configuration returns this
     * same instance.
     */
    @Override
    public ClientConfigInternal.Builder setRequestMaskIncludeContainers(ImmutableSet<ContainerType> requestMaskIncludeContainers) {
      this.requestMaskIncludeContainers = requestMaskIncludeContainers;
      return this;
    }

    /**
     * Takes a primitive but stores into a Boolean, so after this call the property is never null
     * again.
     */
    @Override
    public ClientConfigInternal.Builder setRequestPeopleSMimeInfo(boolean requestPeopleSMimeInfo) {
      this.requestPeopleSMimeInfo = requestPeopleSMimeInfo;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setSocialAffinityAllEventSource(SocialAffinityAllEventSource socialAffinityAllEventSource) {
      this.socialAffinityAllEventSource = socialAffinityAllEventSource;
      return this;
    }

    /**
     * Autoboxes like setMaxAutocompletions; any int, negative included, counts as set.
     */
    @Override
    public ClientConfigInternal.Builder setSocialAffinityApplication(int socialAffinityApplication) {
      this.socialAffinityApplication = socialAffinityApplication;
      return this;
    }

    /**
     * Both log sources have their own setter, and build reports each separately when missing.
     */
    @Override
    public ClientConfigInternal.Builder setClearcutLogSource(LogSource clearcutLogSource) {
      this.clearcutLogSource = clearcutLogSource;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setMetricClearcutLogSource(LogSource metricClearcutLogSource) {
      this.metricClearcutLogSource = metricClearcutLogSource;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setCacheInvalidateTimeMs(long cacheInvalidateTimeMs) {
      this.cacheInvalidateTimeMs = cacheInvalidateTimeMs;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setCacheRefreshWindowMs(long cacheRefreshWindowMs) {
      // The refresh window and the invalidate time are set independently, and build checks only
      // that each was given.
      this.cacheRefreshWindowMs = cacheRefreshWindowMs;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setAffinityType(AffinityType affinityType) {
      this.affinityType = affinityType;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setEmptyQueryResultGroupingOption(ResultsGroupingOption emptyQueryResultGroupingOption) {
      this.emptyQueryResultGroupingOption = emptyQueryResultGroupingOption;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setNonEmptyQueryResultGroupingOption(ResultsGroupingOption nonEmptyQueryResultGroupingOption) {
      this.nonEmptyQueryResultGroupingOption = nonEmptyQueryResultGroupingOption;
      return this;
    }

    /**
     * Boolean setters box their argument, so false is a real value and not the unset state.
     */
    @Override
    public ClientConfigInternal.Builder setLivePeopleApiLoaderEnabled(boolean livePeopleApiLoaderEnabled) {
      this.livePeopleApiLoaderEnabled = livePeopleApiLoaderEnabled;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setMergedPersonSourceOptionsAffinityTypes(ImmutableSet<MergedPersonSourceOptionsAffinityType> mergedPersonSourceOptionsAffinityTypes) {
      this.mergedPersonSourceOptionsAffinityTypes = mergedPersonSourceOptionsAffinityTypes;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setShouldMixServerAndDeviceContacts(boolean shouldMixServerAndDeviceContacts) {
      this.shouldMixServerAndDeviceContacts = shouldMixServerAndDeviceContacts;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setMetadataFieldOrderingConvention(MetadataFieldOrderingConvention metadataFieldOrderingConvention) {
      this.metadataFieldOrderingConvention = metadataFieldOrderingConvention;
      return this;
    }

    @Override
    ClientConfigInternal.Builder setInternalBuilderExperiments(Experiments internalBuilderExperiments) {
      // Package-private like the matching getter, so only code in this package can set
      // experiments.
      this.internalBuilderExperiments = internalBuilderExperiments;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setShouldCreateSeparateInAppNotificationTargetResults(boolean shouldCreateSeparateInAppNotificationTargetResults) {
      this.shouldCreateSeparateInAppNotificationTargetResults = shouldCreateSeparateInAppNotificationTargetResults;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setShouldLogActionAfterAutocompleteSessionClosedException(boolean shouldLogActionAfterAutocompleteSessionClosedException) {
      this.shouldLogActionAfterAutocompleteSessionClosedException = shouldLogActionAfterAutocompleteSessionClosedException;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setMinimumTopNCacheCallbackStatus(TopNCacheStatus minimumTopNCacheCallbackStatus) {
      // Required; passing null here leaves minimumTopNCacheCallbackStatus reported as missing at
      // build.
      this.minimumTopNCacheCallbackStatus = minimumTopNCacheCallbackStatus;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setReturnContactsWithProfileIdOnly(boolean returnContactsWithProfileIdOnly) {
      this.returnContactsWithProfileIdOnly = returnContactsWithProfileIdOnly;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setReturnServerContactsOnly(boolean returnServerContactsOnly) {
      this.returnServerContactsOnly = returnServerContactsOnly;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setShouldFilterOwnerFields(boolean shouldFilterOwnerFields) {
      this.shouldFilterOwnerFields = shouldFilterOwnerFields;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setShouldFormatPhoneNumbers(boolean shouldFormatPhoneNumbers) {
      this.shouldFormatPhoneNumbers = shouldFormatPhoneNumbers;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setRequireExactMatch(boolean requireExactMatch) {
      this.requireExactMatch = requireExactMatch;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setShouldThresholdZeroStateSuggestions(boolean shouldThresholdZeroStateSuggestions) {
      this.shouldThresholdZeroStateSuggestions = shouldThresholdZeroStateSuggestions;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setSessionContextRuleSet(SessionContextRuleSet sessionContextRuleSet) {
      // Stored as given; a null rule set is caught only at build.
      this.sessionContextRuleSet = sessionContextRuleSet;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setNeedWarmUpStarlightCache(boolean needWarmUpStarlightCache) {
      this.needWarmUpStarlightCache = needWarmUpStarlightCache;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient peopleApiAutocompleteClientId) {
      this.peopleApiAutocompleteClientId = peopleApiAutocompleteClientId;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setUseLiveAutocomplete(boolean useLiveAutocomplete) {
      this.useLiveAutocomplete = useLiveAutocomplete;
      return this;
    }

    @Override
    public ClientConfigInternal.Builder setGmsPeopleCacheLoaderEnabled(boolean gmsPeopleCacheLoaderEnabled) {
      this.gmsPeopleCacheLoaderEnabled = gmsPeopleCacheLoaderEnabled;
      return this;
    }

    /**
     * Lets the current set be read before build; instead of returning null it throws
     * IllegalStateException naming the unset property.
     */
    @Override
    public ImmutableSet<PeopleRequestsExtension> getPeopleRequestsExtensions() {
      if (peopleRequestsExtensions == null) {
        throw new IllegalStateException("Property \"peopleRequestsExtensions\" has not been set");
      }
      return peopleRequestsExtensions;
    }

    @Override
    Optional<Experiments> getInternalBuilderExperiments() {
      // Absent rather than throwing when unset, since build treats experiments as optional.
      return Optional.fromNullable(internalBuilderExperiments);
    }

    /**
     * Protected here while the extensions getter is public; both throw when the value is unset.
     */
    @Override
    protected ImmutableSet<AutocompletionCategory> getAutocompletionCategories() {
      // Same guard as the extensions getter: reading before setAutocompletionCategories throws
      // instead of returning null.
      if (autocompletionCategories == null) {
        throw new IllegalStateException("Property \"autocompletionCategories\" has not been set");
      }
      return autocompletionCategories;
    }

    @Override
    public ClientConfigInternal build() {
      // Starts empty and gains " name" for each null field in check order, so with only clientId
      // and affinityType unset the message is "Missing required properties: clientId
      // affinityType".
      String missing = "";
      if (clientId == null) {
        missing = missing.concat(" clientId");
      }
      // A null Integer here would make the constructor's unboxing throw NullPointerException, so
      // this check must stay ahead of construction.
      if (maxAutocompletions == null) {
        missing = missing.concat(" maxAutocompletions");
      }
      // Every check is independent; their order only decides the order of names in the message.
      if (autocompletionCategories == null) {
        missing = missing.concat(" autocompletionCategories");
      }
      if (peopleRequestsProfileJoinTypes == null) {
        missing = missing.concat(" peopleRequestsProfileJoinTypes");
      }
      if (socialAffinityApplication == null) {
        missing = missing.concat(" socialAffinityApplication");
      }
      if (emptyQueryResultGroupingOption == null) {
        missing = missing.concat(" emptyQueryResultGroupingOption");
      }
      if (nonEmptyQueryResultGroupingOption == null) {
        missing = missing.concat(" nonEmptyQueryResultGroupingOption");
      }
      if (livePeopleApiLoaderEnabled == null) {
        missing = missing.concat(" livePeopleApiLoaderEnabled");
      }
      if (shouldMixServerAndDeviceContacts == null) {
        missing = missing.concat(" shouldMixServerAndDeviceContacts");
      }
      if (shouldCreateSeparateInAppNotificationTargetResults == null) {
        missing = missing.concat(" shouldCreateSeparateInAppNotificationTargetResults");
      }
      if (metricClearcutLogSource == null) {
        missing = missing.concat(" metricClearcutLogSource");
      }
      if (socialAffinityAllEventSource == null) {
        missing = missing.concat(" socialAffinityAllEventSource");
      }
      if (clearcutLogSource == null) {
        missing = missing.concat(" clearcutLogSource");
      }
      if (metadataFieldOrderingConvention == null) {
        missing = missing.concat(" metadataFieldOrderingConvention");
      }
      if (minimumTopNCacheCallbackStatus == null) {
        missing = missing.concat(" minimumTopNCacheCallbackStatus");
      }
      if (returnContactsWithProfileIdOnly == null) {
        missing = missing.concat(" returnContactsWithProfileIdOnly");
      }
      if (returnServerContactsOnly == null) {
        missing = missing.concat(" returnServerContactsOnly");
      }
      if (shouldFilterOwnerFields == null) {
        missing = missing.concat(" shouldFilterOwnerFields");
      }
      if (requireExactMatch == null) {
        missing = missing.concat(" requireExactMatch");
      }
      if (shouldThresholdZeroStateSuggestions == null) {
        missing = missing.concat(" shouldThresholdZeroStateSuggestions");
      }
      // Reference properties are checked the same way as wrappers; a null passed to their setter
      // counts as unset.
      if (sessionContextRuleSet == null) {
        missing = missing.concat(" sessionContextRuleSet");
      }
      if (needWarmUpStarlightCache == null) {
        missing = missing.concat(" needWarmUpStarlightCache");
      }
      if (shouldLogActionAfterAutocompleteSessionClosedException == null) {
        missing = missing.concat(" shouldLogActionAfterAutocompleteSessionClosedException");
      }
      if (peopleApiAutocompleteClientId == null) {
        missing = missing.concat(" peopleApiAutocompleteClientId");
      }
      if (useLiveAutocomplete == null) {
        missing = missing.concat(" useLiveAutocomplete");
      }
      if (gmsPeopleCacheLoaderEnabled == null) {
        missing = missing.concat(" gmsPeopleCacheLoaderEnabled");
      }
      if (affinityType == null) {
        missing = missing.concat(" affinityType");
      }
      if (peopleApiAppType == null) {
        missing = missing.concat(" peopleApiAppType");
      }
      // The two long settings are checked like the wrappers above; any value, including 0 or a
      // negative number, passes.
      if (cacheRefreshWindowMs == null) {
        missing = missing.concat(" cacheRefreshWindowMs");
      }
      if (cacheInvalidateTimeMs == null) {
        missing = missing.concat(" cacheInvalidateTimeMs");
      }
      if (mergedPersonSourceOptionsAffinityTypes == null) {
        missing = missing.concat(" mergedPersonSourceOptionsAffinityTypes");
      }
      if (shouldFormatPhoneNumbers == null) {
        missing = missing.concat(" shouldFormatPhoneNumbers");
      }
      // This and the autocompletion categories check match the builder getters, which throw the
      // same kind of exception when read too early.
      if (peopleRequestsExtensions == null) {
        missing = missing.concat(" peopleRequestsExtensions");
      }
      if (requestMaskIncludeContainers == null) {
        missing = missing.concat(" requestMaskIncludeContainers");
      }
      // All checks run before throwing, so one failed build reports every gap rather than only the
      // first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // Passes the builder itself; the constructor copies its fields, so later setter calls on
      // this builder don't change the built configuration.
      return new AutoValue_ClientConfigInternal(this);
    }
  }
}
