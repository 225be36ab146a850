/*
 * Collects every setting of a client config in public mutable fields, and build turns them into a
 * ClientConfigInternal. A builder starts empty, as a copy of an existing config, or from an
 * apply-default method that overwrites a fixed set of fields; setters called after it override
 * those defaults, while values set before it may be lost. Several enum settings are kept both as
 * the enum and as a number, and build fills in the enum from the number when only the number was
 * given. Chained setters return this; most delegate to a void $ar$ds form.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.internal.people.v2.ListAutocompleteRequest$Client;
import com.google.social.clients.proto.Application;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget$App;

import java.util.Set;

/**
 * Builder for {@link ClientConfigInternal}. Fields may be set directly or through the setters; a
 * setter that takes an enum value also sets its shrunk number (number + 1).
 */
public class ClientConfigInternal$Builder {
  /**
   * No apply-default method sets this; only setClientId or the copy constructor fills it.
   */
  public ClientId clientId;
  /**
   * 0 until set; applyDefaultConfiguration$ar$ds makes it 15.
   */
  public int maxAutocompletions;
  public ImmutableSet autocompletionCategories = ImmutableSet.of();
  /**
   * Number + 1 of peopleApiAppType, so 0 means unset; build reads it only while peopleApiAppType
   * is null.
   */
  public int peopleApiAppType$ar$edu;
  public InAppNotificationTarget$App peopleApiAppType;
  public boolean shouldFilterIantsByAppType;
  public long cacheInvalidateTimeMs;
  public long cacheRefreshWindowMs;
  /**
   * Grouping options are ResultsGroupingOption int constants; the defaults coalesce empty-query
   * results and flatten fields for non-empty queries.
   */
  public int emptyQueryResultGroupingOption$ar$edu;
  public int nonEmptyQueryResultGroupingOption$ar$edu;
  public boolean livePeopleApiLoaderEnabled;
  public ClientConfigInternal$MetadataFieldOrderingConvention metadataFieldOrderingConvention =
      ClientConfigInternal$MetadataFieldOrderingConvention.CONTACT_PREFERRED;
  public boolean needWarmUpStarlightCache;
  public ImmutableSet peopleRequestsExtensions = ImmutableSet.of();
  public ImmutableSet requestMaskIncludeContainers = ImmutableSet.of();
  public boolean requestPeopleSMimeInfo;
  public boolean requireExactMatch;
  public boolean returnContactsWithProfileIdOnly;
  public boolean returnServerContactsOnly;
  public boolean shouldCreateSeparateInAppNotificationTargetResults;
  public boolean shouldLogActionAfterAutocompleteSessionClosedException;
  public boolean shouldMixServerAndDeviceContacts;
  public boolean shouldFilterOwnerFields;
  public boolean shouldFormatPhoneNumbers;
  public SocialAffinityAllEventSource socialAffinityAllEventSource =
      SocialAffinityAllEventSource.builder().build();
  /**
   * Log sources are kept by enum name, the same form setClearcutLogSource stores.
   */
  public String clearcutLogSource = LogSource.SOCIAL_AFFINITY.name();
  public String metricClearcutLogSource = LogSource.PEOPLE_AUTOCOMPLETE.name();
  public ImmutableSet additionalPhenotypeLogSources = ImmutableSet.of();
  public boolean useLiveAutocomplete;
  /**
   * Ordinal + 1 of a ClientConfigInternal$TopNCacheStatus, the form its forNumber$ar$edu reads
   * back; 0 means unset and that lookup gives null.
   */
  public int minimumTopNCacheCallbackStatus$ar$edu;
  public SessionContextRuleSet sessionContextRuleSet = SessionContextRuleSet.DEFAULT;
  /**
   * Holds the ListAutocompleteRequest$Client number itself, without the + 1 used for the affinity
   * and app types.
   */
  public int peopleApiAutocompleteClientId$ar$edu;
  public boolean shouldEnablePrivateNames;
  public ImmutableSet includedProfileStates = ImmutableSet.of();
  public boolean addTopNDataToLookupCache;
  public boolean shouldRemoveSelectedFieldOnSelection;
  public int enableMinimumConfidenceThreshold;
  public int phoneCanonicalizationInference$ar$edu;
  public boolean supportsIdentityAcl;
  /**
   * Null on a fresh builder until applyExperiments, an apply-default method or build sets it.
   */
  public Experiments internalBuilderExperiments;
  /**
   * Number + 1 of affinityType; 0 means unset, and build uses it only when affinityType is null.
   */
  public int affinityType$ar$edu;
  public Affinity$AffinityType affinityType;
  /**
   * Starts absent; no setter in this builder writes it, only the copy constructor.
   */
  public Optional liveAutocompleteAffinityType = Absent.INSTANCE;
  /**
   * Holds the Application number unshifted, as setSocialAffinityApplication stores it.
   */
  public int socialAffinityApplication$ar$edu;
  /**
   * No setter here writes this; left at 0, it is the value CacheKey's number lookup maps to 1, the
   * default cache.
   */
  public int cacheKey$ar$edu;
  public String userRegionCode = "";
  public boolean enableSendTargetTypeConversion;
  public boolean enableExchangeDirectoryProvider;
  public ImmutableSet mergedPersonSourceOptionsAffinityTypes = ImmutableSet.of();

  public ClientConfigInternal$Builder() {}

  /** A builder holding every setting of the given config. */
  public ClientConfigInternal$Builder(ClientConfigInternal c) {
    clientId = c.clientId;
    maxAutocompletions = c.maxAutocompletions;
    autocompletionCategories = c.autocompletionCategories;
    peopleApiAppType$ar$edu = c.peopleApiAppType$ar$edu;
    peopleApiAppType = c.peopleApiAppType;
    shouldFilterIantsByAppType = c.shouldFilterIantsByAppType;
    cacheInvalidateTimeMs = c.cacheInvalidateTimeMs;
    cacheRefreshWindowMs = c.cacheRefreshWindowMs;
    emptyQueryResultGroupingOption$ar$edu = c.emptyQueryResultGroupingOption$ar$edu;
    nonEmptyQueryResultGroupingOption$ar$edu = c.nonEmptyQueryResultGroupingOption$ar$edu;
    livePeopleApiLoaderEnabled = c.livePeopleApiLoaderEnabled;
    metadataFieldOrderingConvention = c.metadataFieldOrderingConvention;
    needWarmUpStarlightCache = c.needWarmUpStarlightCache;
    peopleRequestsExtensions = c.peopleRequestsExtensions;
    requestMaskIncludeContainers = c.requestMaskIncludeContainers;
    requestPeopleSMimeInfo = c.requestPeopleSMimeInfo;
    requireExactMatch = c.requireExactMatch;
    returnContactsWithProfileIdOnly = c.returnContactsWithProfileIdOnly;
    returnServerContactsOnly = c.returnServerContactsOnly;
    shouldCreateSeparateInAppNotificationTargetResults =
        c.shouldCreateSeparateInAppNotificationTargetResults;
    shouldLogActionAfterAutocompleteSessionClosedException =
        c.shouldLogActionAfterAutocompleteSessionClosedException;
    shouldMixServerAndDeviceContacts = c.shouldMixServerAndDeviceContacts;
    shouldFilterOwnerFields = c.shouldFilterOwnerFields;
    shouldFormatPhoneNumbers = c.shouldFormatPhoneNumbers;
    socialAffinityAllEventSource = c.socialAffinityAllEventSource;
    clearcutLogSource = c.clearcutLogSource;
    metricClearcutLogSource = c.metricClearcutLogSource;
    additionalPhenotypeLogSources = c.additionalPhenotypeLogSources;
    useLiveAutocomplete = c.useLiveAutocomplete;
    minimumTopNCacheCallbackStatus$ar$edu = c.minimumTopNCacheCallbackStatus$ar$edu;
    sessionContextRuleSet = c.sessionContextRuleSet;
    peopleApiAutocompleteClientId$ar$edu = c.peopleApiAutocompleteClientId$ar$edu;
    shouldEnablePrivateNames = c.shouldEnablePrivateNames;
    includedProfileStates = c.includedProfileStates;
    addTopNDataToLookupCache = c.addTopNDataToLookupCache;
    shouldRemoveSelectedFieldOnSelection = c.shouldRemoveSelectedFieldOnSelection;
    enableMinimumConfidenceThreshold = c.enableMinimumConfidenceThreshold;
    phoneCanonicalizationInference$ar$edu = c.phoneCanonicalizationInference$ar$edu;
    supportsIdentityAcl = c.supportsIdentityAcl;
    internalBuilderExperiments = c.internalBuilderExperiments;
    affinityType$ar$edu = c.affinityType$ar$edu;
    affinityType = c.affinityType;
    liveAutocompleteAffinityType = c.liveAutocompleteAffinityType;
    socialAffinityApplication$ar$edu = c.socialAffinityApplication$ar$edu;
    cacheKey$ar$edu = c.cacheKey$ar$edu;
    userRegionCode = c.userRegionCode;
    enableSendTargetTypeConversion = c.enableSendTargetTypeConversion;
    enableExchangeDirectoryProvider = c.enableExchangeDirectoryProvider;
    mergedPersonSourceOptionsAffinityTypes = c.mergedPersonSourceOptionsAffinityTypes;
  }

  /** Sets every general default; setters called afterwards override them. */
  public void applyDefaultConfiguration$ar$ds() {
    // Fields this method leaves alone, such as clientId, the affinity types, cacheKey and
    // userRegionCode, keep whatever they held before the call.
    maxAutocompletions = 15;
    autocompletionCategories =
        ImmutableSet.of(
            AutocompletionCategory.EMAIL,
            AutocompletionCategory.PHONE_NUMBER,
            AutocompletionCategory.PROFILE_ID,
            AutocompletionCategory.IN_APP_NOTIFICATION_TARGET);
    // App type number 1 with a null enum makes build resolve
    // InAppNotificationTarget$App.forNumber(0); clearing the enum matters, since build ignores the
    // number whenever the enum is set.
    peopleApiAppType$ar$edu = 1;
    peopleApiAppType = null;
    shouldFilterIantsByAppType = true;
    // One-day invalidation with a half-day refresh window; the email-centric and SendKit variants
    // lengthen only the invalidation time.
    cacheInvalidateTimeMs = ClientConfigInternal.ONE_DAY_MS;
    cacheRefreshWindowMs = ClientConfigInternal.HALF_DAY_MS;
    emptyQueryResultGroupingOption$ar$edu = ResultsGroupingOption.COALESCED;
    nonEmptyQueryResultGroupingOption$ar$edu = ResultsGroupingOption.FIELD_FLATTENED;
    livePeopleApiLoaderEnabled = true;
    metadataFieldOrderingConvention = ClientConfigInternal$MetadataFieldOrderingConvention.CONTACT_PREFERRED;
    needWarmUpStarlightCache = true;
    peopleRequestsExtensions = ImmutableSet.of();
    requestMaskIncludeContainers = ImmutableSet.of();
    requestPeopleSMimeInfo = false;
    requireExactMatch = false;
    returnContactsWithProfileIdOnly = false;
    returnServerContactsOnly = false;
    shouldCreateSeparateInAppNotificationTargetResults = true;
    shouldLogActionAfterAutocompleteSessionClosedException = false;
    shouldMixServerAndDeviceContacts = true;
    shouldFilterOwnerFields = false;
    shouldFormatPhoneNumbers = true;
    socialAffinityAllEventSource = SocialAffinityAllEventSource.builder().build();
    clearcutLogSource = LogSource.SOCIAL_AFFINITY.name();
    metricClearcutLogSource = LogSource.PEOPLE_AUTOCOMPLETE.name();
    additionalPhenotypeLogSources = ImmutableSet.of();
    useLiveAutocomplete = true;
    // 2 stands for PARTIAL: its ordinal 1 plus 1.
    minimumTopNCacheCallbackStatus$ar$edu = 2;
    sessionContextRuleSet = SessionContextRuleSet.DEFAULT;
    // Stored as the client's number; the SendKit variant replaces it with MINIMAL_DOMAIN_GLOBAL.
    setPeopleApiAutocompleteClientId$ar$ds(ListAutocompleteRequest$Client.EMAIL_CENTRIC);
    Experiments.Builder experiments = new Experiments.Builder();
    experiments.setExperimentEnabled$ar$ds(Experiments$Experiment.listRankedTargets);
    // Goes through applyExperiments$ar$ds, so listRankedTargets is merged into experiments already
    // set instead of replacing them.
    applyExperiments$ar$ds(new Experiments(experiments));
  }

  /** The general defaults, for email only, with fields flattened for empty queries. */
  public void applyDefaultEmailCentricConfiguration$ar$ds() {
    // Runs the general defaults first, so earlier values of those fields are lost; the two-week
    // invalidation time then replaces the one-day default, while the half-day refresh window
    // stays.
    applyDefaultConfiguration$ar$ds();
    autocompletionCategories = ImmutableSet.of(AutocompletionCategory.EMAIL);
    emptyQueryResultGroupingOption$ar$edu = ResultsGroupingOption.FIELD_FLATTENED;
    cacheInvalidateTimeMs = ClientConfigInternal.TWO_WEEK_MS;
  }

  /** The general defaults as SendKit uses them: profile fields first, a two-week cache. */
  public void applyDefaultSendKitConfiguration$ar$ds() {
    // Also starts from the general defaults, so the email, phone, profile-id and
    // notification-target categories and the coalesced empty-query grouping stay as set there.
    applyDefaultConfiguration$ar$ds();
    setPeopleApiAutocompleteClientId$ar$ds(ListAutocompleteRequest$Client.MINIMAL_DOMAIN_GLOBAL);
    metadataFieldOrderingConvention = ClientConfigInternal$MetadataFieldOrderingConvention.PROFILE_PREFERRED;
    cacheInvalidateTimeMs = ClientConfigInternal.TWO_WEEK_MS;
  }

  /** Experiments set before stay unless the given ones set them too. */
  public void applyExperiments$ar$ds(Experiments experiments) {
    // A fresh builder receives the current experiments first and the given ones second, and the
    // merged result replaces the field with a new Experiments.
    Experiments.Builder builder = new Experiments.Builder();
    // Skipped when no experiments have been set yet, so the first call takes the given ones alone.
    if (internalBuilderExperiments != null) {
      builder.applyExperiments$ar$ds(internalBuilderExperiments);
    }
    builder.applyExperiments$ar$ds(experiments);
    internalBuilderExperiments = new Experiments(builder);
  }

  public Optional getInternalBuilderExperiments() {
    return Optional.fromNullable(internalBuilderExperiments);
  }

  public void addAutocompletionCategory$ar$ds(AutocompletionCategory category) {
    // Rebuilt through a hash set, so a category already present changes nothing, and the new set
    // follows the hash set's iteration order, not insertion order; a null category makes
    // ImmutableSet.copyOf throw NullPointerException.
    Set<Object> categories = Sets.newHashSet(autocompletionCategories);
    categories.add(category);
    autocompletionCategories = ImmutableSet.copyOf(categories);
  }

  public void setAutocompletionCategories$ar$ds(ImmutableSet categories) {
    // Replaces the whole set, unlike addAutocompletionCategory$ar$ds.
    autocompletionCategories = categories;
  }

  public void setClientId$ar$ds(ClientId clientId) {
    this.clientId = clientId;
  }

  public void setNeedWarmUpStarlightCache$ar$ds(boolean needWarmUpStarlightCache) {
    this.needWarmUpStarlightCache = needWarmUpStarlightCache;
  }

  public void setRequireExactMatch$ar$ds(boolean requireExactMatch) {
    this.requireExactMatch = requireExactMatch;
  }

  public void setUseLiveAutocomplete$ar$ds(boolean useLiveAutocomplete) {
    this.useLiveAutocomplete = useLiveAutocomplete;
  }

  public void setMaxAutocompletions$ar$ds(int maxAutocompletions) {
    this.maxAutocompletions = maxAutocompletions;
  }

  public void setAffinityType$ar$ds(Affinity$AffinityType affinityType) {
    this.affinityType = affinityType;
    // Stores number + 1 alongside the enum; an enum numbered 3 stores 4, the form build maps back
    // through forNumber(4 - 1) when only the number is present.
    this.affinityType$ar$edu = affinityType.getNumber() + 1;
  }

  public void setPeopleApiAppType$ar$ds(InAppNotificationTarget$App appType) {
    this.peopleApiAppType = appType;
    // Same number + 1 form as affinityType; setting the enum here also keeps build from replacing
    // it with a lookup.
    this.peopleApiAppType$ar$edu = appType.getNumber() + 1;
  }

  public void setPeopleApiAutocompleteClientId$ar$ds(ListAutocompleteRequest$Client client) {
    // No + 1 shift here, unlike the affinity and app type setters.
    this.peopleApiAutocompleteClientId$ar$edu = client.getNumber();
  }

  public void setSocialAffinityAllEventSource$ar$ds(SocialAffinityAllEventSource eventSource) {
    this.socialAffinityAllEventSource = eventSource;
  }

  public void setReturnServerContactsOnly$ar$ds(boolean value) {
    this.returnServerContactsOnly = value;
  }

  public void setReturnContactsWithProfileIdOnly$ar$ds(boolean value) {
    this.returnContactsWithProfileIdOnly = value;
  }

  public void setShouldLogActionAfterAutocompleteSessionClosedException$ar$ds(boolean value) {
    this.shouldLogActionAfterAutocompleteSessionClosedException = value;
  }

  public void setShouldFilterOwnerFields$ar$ds(boolean value) {
    this.shouldFilterOwnerFields = value;
  }

  public void setShouldFormatPhoneNumbers$ar$ds(boolean value) {
    this.shouldFormatPhoneNumbers = value;
  }

  public void setShouldFilterIantsByAppType$ar$ds(boolean value) {
    this.shouldFilterIantsByAppType = value;
  }

  public void setShouldCreateSeparateInAppNotificationTargetResults$ar$ds(boolean value) {
    this.shouldCreateSeparateInAppNotificationTargetResults = value;
  }

  public void setMetadataFieldOrderingConvention$ar$ds(
      ClientConfigInternal$MetadataFieldOrderingConvention convention) {
    this.metadataFieldOrderingConvention = convention;
  }

  public void setEmptyQueryResultGroupingOption$ar$ds(int groupingOption) {
    this.emptyQueryResultGroupingOption$ar$edu = groupingOption;
  }

  public void setCacheInvalidateTimeMs$ar$ds(long value) {
    this.cacheInvalidateTimeMs = value;
  }

  public void setCacheRefreshWindowMs$ar$ds(long value) {
    this.cacheRefreshWindowMs = value;
  }

  public void setAdditionalPhenotypeLogSources$ar$ds(ImmutableSet logSources) {
    this.additionalPhenotypeLogSources = logSources;
  }

  public void setClearcutLogSource$ar$ds(LogSource logSource) {
    this.clearcutLogSource = logSource.name();
  }

  public void setSessionContextRuleSet$ar$ds(SessionContextRuleSet ruleSet) {
    this.sessionContextRuleSet = ruleSet;
  }

  public void setMinimumTopNCacheCallbackStatus$ar$ds(ClientConfigInternal$TopNCacheStatus status) {
    // FULL has ordinal 2 and is stored as 3, which
    // ClientConfigInternal$TopNCacheStatus.forNumber$ar$edu(3) maps back to values()[2], FULL.
    this.minimumTopNCacheCallbackStatus$ar$edu = status.ordinal() + 1;
  }

  // The chained forms of the setters above, as the client config tables call them.

  public ClientConfigInternal$Builder applyDefaultConfiguration() {
    applyDefaultConfiguration$ar$ds();
    return this;
  }

  public ClientConfigInternal$Builder applyDefaultEmailCentricConfiguration() {
    applyDefaultEmailCentricConfiguration$ar$ds();
    return this;
  }

  public ClientConfigInternal$Builder applyDefaultSendKitConfiguration() {
    applyDefaultSendKitConfiguration$ar$ds();
    return this;
  }

  public ClientConfigInternal$Builder applyExperiments(Experiments experiments) {
    applyExperiments$ar$ds(experiments);
    return this;
  }

  public ClientConfigInternal$Builder addAutocompletionCategory(AutocompletionCategory category) {
    addAutocompletionCategory$ar$ds(category);
    return this;
  }

  public ClientConfigInternal$Builder setAutocompletionCategories(ImmutableSet categories) {
    setAutocompletionCategories$ar$ds(categories);
    return this;
  }

  public ClientConfigInternal$Builder setClientId(ClientId clientId) {
    setClientId$ar$ds(clientId);
    return this;
  }

  public ClientConfigInternal$Builder setMaxAutocompletions(int maxAutocompletions) {
    setMaxAutocompletions$ar$ds(maxAutocompletions);
    return this;
  }

  public ClientConfigInternal$Builder setAffinityType(Affinity$AffinityType affinityType) {
    setAffinityType$ar$ds(affinityType);
    return this;
  }

  /** The older populous affinity type, taken as the People API type of the same number. */
  public ClientConfigInternal$Builder setAffinityType(AffinityType affinityType) {
    // If no People API type has that number, forNumber returns null and the call fails inside
    // setAffinityType$ar$ds at getNumber.
    setAffinityType$ar$ds(Affinity$AffinityType.forNumber(affinityType.peopleApiOrdinal));
    return this;
  }

  /** The older populous client name, taken as the People API client of the same name. */
  public ClientConfigInternal$Builder setPeopleApiAutocompleteClientId(
      PeopleApiAutocompleteClient client) {
    // Enum valueOf throws IllegalArgumentException when no client constant has that name.
    setPeopleApiAutocompleteClientId$ar$ds(ListAutocompleteRequest$Client.valueOf(client.peopleApiName));
    return this;
  }

  public ClientConfigInternal$Builder setMergedPersonSourceOptionsAffinityTypes(
      ImmutableSet affinityTypes) {
    this.mergedPersonSourceOptionsAffinityTypes = affinityTypes;
    return this;
  }

  public ClientConfigInternal$Builder setPeopleApiAppType(InAppNotificationTarget$App appType) {
    setPeopleApiAppType$ar$ds(appType);
    return this;
  }

  public ClientConfigInternal$Builder setPeopleApiAutocompleteClientId(
      ListAutocompleteRequest$Client client) {
    setPeopleApiAutocompleteClientId$ar$ds(client);
    return this;
  }

  public ClientConfigInternal$Builder setSocialAffinityAllEventSource(
      SocialAffinityAllEventSource eventSource) {
    setSocialAffinityAllEventSource$ar$ds(eventSource);
    return this;
  }

  /** Keeps the application's number, as the other enum-valued fields keep theirs. */
  public ClientConfigInternal$Builder setSocialAffinityApplication(Application application) {
    // Not shifted by one, unlike affinityType$ar$edu and peopleApiAppType$ar$edu.
    this.socialAffinityApplication$ar$edu = application.getNumber();
    return this;
  }

  public ClientConfigInternal$Builder setPeopleRequestsExtensions(ImmutableSet extensions) {
    this.peopleRequestsExtensions = extensions;
    return this;
  }

  /** Adds to the extensions already set. */
  public ClientConfigInternal$Builder addPeopleRequestsExtensions(ImmutableSet extensions) {
    // Union of the old and new sets, so duplicates collapse; the order comes from the hash set.
    Set<Object> all = Sets.newHashSet(peopleRequestsExtensions);
    all.addAll(extensions);
    this.peopleRequestsExtensions = ImmutableSet.copyOf(all);
    return this;
  }

  public ClientConfigInternal$Builder setRequestMaskIncludeContainers(ImmutableSet containers) {
    this.requestMaskIncludeContainers = containers;
    return this;
  }

  public ClientConfigInternal$Builder setReturnServerContactsOnly(boolean value) {
    setReturnServerContactsOnly$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setReturnContactsWithProfileIdOnly(boolean value) {
    setReturnContactsWithProfileIdOnly$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setShouldLogActionAfterAutocompleteSessionClosedException(
      boolean value) {
    setShouldLogActionAfterAutocompleteSessionClosedException$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setShouldFilterOwnerFields(boolean value) {
    setShouldFilterOwnerFields$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setShouldFormatPhoneNumbers(boolean value) {
    setShouldFormatPhoneNumbers$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setShouldMixServerAndDeviceContacts(boolean value) {
    this.shouldMixServerAndDeviceContacts = value;
    return this;
  }

  public ClientConfigInternal$Builder setShouldCreateSeparateInAppNotificationTargetResults(
      boolean value) {
    setShouldCreateSeparateInAppNotificationTargetResults$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setMetadataFieldOrderingConvention(
      ClientConfigInternal$MetadataFieldOrderingConvention convention) {
    setMetadataFieldOrderingConvention$ar$ds(convention);
    return this;
  }

  /**
   * Takes a ResultsGroupingOption constant as an int and stores it as given.
   */
  public ClientConfigInternal$Builder setEmptyQueryResultGroupingOption(int groupingOption) {
    setEmptyQueryResultGroupingOption$ar$ds(groupingOption);
    return this;
  }

  /**
   * Same int form as the empty-query option; this one is written directly rather than through an
   * $ar$ds setter.
   */
  public ClientConfigInternal$Builder setNonEmptyQueryResultGroupingOption(int groupingOption) {
    this.nonEmptyQueryResultGroupingOption$ar$edu = groupingOption;
    return this;
  }

  public ClientConfigInternal$Builder setCacheInvalidateTimeMs(long value) {
    setCacheInvalidateTimeMs$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setCacheRefreshWindowMs(long value) {
    setCacheRefreshWindowMs$ar$ds(value);
    return this;
  }

  public ClientConfigInternal$Builder setClearcutLogSource(LogSource logSource) {
    setClearcutLogSource$ar$ds(logSource);
    return this;
  }

  public ClientConfigInternal$Builder setSessionContextRuleSet(SessionContextRuleSet ruleSet) {
    setSessionContextRuleSet$ar$ds(ruleSet);
    return this;
  }

  public ClientConfigInternal$Builder setMinimumTopNCacheCallbackStatus(
      ClientConfigInternal$TopNCacheStatus status) {
    setMinimumTopNCacheCallbackStatus$ar$ds(status);
    return this;
  }

  /**
   * Builds the config. A type given in the shrunk form (number + 1, as NewsConfigs gives it) is
   * looked up by its number here; an explicitly set enum is kept.
   */
  public ClientConfigInternal build() {
    // Only fills in a missing enum: with the number 4 and a null enum, affinityType becomes
    // forNumber(3). An enum that is already set wins, even if the number field was changed
    // afterwards.
    if (affinityType == null && affinityType$ar$edu != 0) {
      affinityType = Affinity$AffinityType.forNumber(affinityType$ar$edu - 1);
    }
    // With the defaults' number 1 and null enum, this resolves forNumber(0).
    if (peopleApiAppType == null && peopleApiAppType$ar$edu != 0) {
      peopleApiAppType = InAppNotificationTarget$App.forNumber(peopleApiAppType$ar$edu - 1);
    }
    // Makes the built config carry an Experiments in every case, an empty one when none were
    // applied.
    if (internalBuilderExperiments == null) {
      internalBuilderExperiments = new Experiments(new Experiments.Builder());
    }
    // The resolved enums and experiments were written into this builder's own fields, so the
    // builder keeps them and a second build finds them already set.
    return new ClientConfigInternal(this);
  }
}
