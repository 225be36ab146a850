/*
 * Holds one immutable client configuration. It is built from a ClientConfigInternal$Builder, read
 * through getters (one of which lets a feature flag replace the stored value) and compared with
 * another config by isClientConfigCompatible. To cross a Parcel, writeToParcel flattens most
 * settings into one serialized Object array, turning sets into ArrayLists, the optional affinity
 * into a nullable value and two nested settings into int arrays, and then writes the experiments
 * as a separate Parcelable. CREATOR reads the same positions back into a fresh builder and builds
 * a new config, so the write order and the read order must stay identical.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget$App;

import googledata.experiments.mobile.populous_android.features.ClientConfigFeature;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The full configuration of a Populous client: what it autocompletes, how results are grouped and
 * filtered, how long its cache lives and what it logs under. Built by {@link
 * ClientConfigInternal$Builder}; enum-valued settings are kept both as numbers (the {@code $ar$edu}
 * fields) and as values.
 */
public final class ClientConfigInternal extends ClientConfig implements Parcelable {
  /**
   * Cache durations in milliseconds: 12 hours is 43,200,000, one day 86,400,000, one week
   * 604,800,000 and two weeks 1,209,600,000.
   */
  public static final long HALF_DAY_MS = TimeUnit.HOURS.toMillis(12);
  public static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
  public static final long ONE_WEEK_MS = TimeUnit.DAYS.toMillis(7);
  public static final long TWO_WEEK_MS = TimeUnit.DAYS.toMillis(14);

  public final int maxAutocompletions;
  public final ImmutableSet autocompletionCategories;
  public final int peopleApiAppType$ar$edu;
  public final InAppNotificationTarget$App peopleApiAppType;
  public final boolean shouldFilterIantsByAppType;
  public final long cacheInvalidateTimeMs;
  public final long cacheRefreshWindowMs;
  /**
   * Each grouping option is held twice with the same number, because the constructor copies the
   * builder's $ar$edu value into both fields.
   */
  public final int emptyQueryResultGroupingOption$ar$edu;
  public final int emptyQueryResultGroupingOption;
  public final int nonEmptyQueryResultGroupingOption$ar$edu;
  public final int nonEmptyQueryResultGroupingOption;
  public final boolean livePeopleApiLoaderEnabled;
  public final ClientConfigInternal$MetadataFieldOrderingConvention metadataFieldOrderingConvention;
  public final boolean needWarmUpStarlightCache;
  public final ImmutableSet peopleRequestsExtensions;
  public final ImmutableSet requestMaskIncludeContainers;
  public final boolean requestPeopleSMimeInfo;
  public final boolean requireExactMatch;
  public final boolean returnContactsWithProfileIdOnly;
  public final boolean returnServerContactsOnly;
  public final boolean shouldCreateSeparateInAppNotificationTargetResults;
  public final boolean shouldLogActionAfterAutocompleteSessionClosedException;
  public final boolean shouldMixServerAndDeviceContacts;
  public final boolean shouldFilterOwnerFields;
  public final boolean shouldFormatPhoneNumbers;
  public final SocialAffinityAllEventSource socialAffinityAllEventSource;
  public final String clearcutLogSource;
  public final String metricClearcutLogSource;
  public final ImmutableSet additionalPhenotypeLogSources;
  public final boolean useLiveAutocomplete;
  /**
   * Held as a number and as the status that forNumber$ar$edu returns for it; only the number is
   * parcelled, so the status is rebuilt when the config is read back.
   */
  public final int minimumTopNCacheCallbackStatus$ar$edu;
  public final ClientConfigInternal$TopNCacheStatus minimumTopNCacheCallbackStatus;
  public final SessionContextRuleSet sessionContextRuleSet;
  /**
   * Both fields get the same builder number; only the $ar$edu one is parcelled.
   */
  public final int peopleApiAutocompleteClientId$ar$edu;
  public final int peopleApiAutocompleteClientId;
  public final boolean shouldEnablePrivateNames;
  public final ImmutableSet includedProfileStates;
  public final boolean addTopNDataToLookupCache;
  public final boolean shouldRemoveSelectedFieldOnSelection;
  public final int enableMinimumConfidenceThreshold;
  public final int phoneCanonicalizationInference$ar$edu;
  public final boolean supportsIdentityAcl;
  public final Experiments internalBuilderExperiments;
  public final int affinityType$ar$edu;
  public final Affinity$AffinityType affinityType;
  /**
   * Parcelled as its value or null and read back with Optional.fromNullable, so an absent value
   * stays absent.
   */
  public final Optional liveAutocompleteAffinityType;
  public final int socialAffinityApplication$ar$edu;
  public final int cacheKey$ar$edu;
  public final String userRegionCode;
  public final boolean enableSendTargetTypeConversion;
  public final boolean enableExchangeDirectoryProvider;
  public final ImmutableSet mergedPersonSourceOptionsAffinityTypes;

  /**
   * Copies each builder value into a final field and keeps no reference to the builder, so later
   * assignments to the builder's fields do not reach this config.
   */
  ClientConfigInternal(ClientConfigInternal$Builder b) {
    // The client id and experiments also go to ClientConfig, and the experiments are stored again
    // here in internalBuilderExperiments.
    super(b.clientId, b.internalBuilderExperiments);
    maxAutocompletions = b.maxAutocompletions;
    autocompletionCategories = b.autocompletionCategories;
    peopleApiAppType$ar$edu = b.peopleApiAppType$ar$edu;
    peopleApiAppType = b.peopleApiAppType;
    shouldFilterIantsByAppType = b.shouldFilterIantsByAppType;
    cacheInvalidateTimeMs = b.cacheInvalidateTimeMs;
    cacheRefreshWindowMs = b.cacheRefreshWindowMs;
    emptyQueryResultGroupingOption$ar$edu = b.emptyQueryResultGroupingOption$ar$edu;
    emptyQueryResultGroupingOption = b.emptyQueryResultGroupingOption$ar$edu;
    nonEmptyQueryResultGroupingOption$ar$edu = b.nonEmptyQueryResultGroupingOption$ar$edu;
    nonEmptyQueryResultGroupingOption = b.nonEmptyQueryResultGroupingOption$ar$edu;
    livePeopleApiLoaderEnabled = b.livePeopleApiLoaderEnabled;
    metadataFieldOrderingConvention = b.metadataFieldOrderingConvention;
    needWarmUpStarlightCache = b.needWarmUpStarlightCache;
    peopleRequestsExtensions = b.peopleRequestsExtensions;
    requestMaskIncludeContainers = b.requestMaskIncludeContainers;
    requestPeopleSMimeInfo = b.requestPeopleSMimeInfo;
    requireExactMatch = b.requireExactMatch;
    returnContactsWithProfileIdOnly = b.returnContactsWithProfileIdOnly;
    returnServerContactsOnly = b.returnServerContactsOnly;
    shouldCreateSeparateInAppNotificationTargetResults =
        b.shouldCreateSeparateInAppNotificationTargetResults;
    shouldLogActionAfterAutocompleteSessionClosedException =
        b.shouldLogActionAfterAutocompleteSessionClosedException;
    shouldMixServerAndDeviceContacts = b.shouldMixServerAndDeviceContacts;
    shouldFilterOwnerFields = b.shouldFilterOwnerFields;
    shouldFormatPhoneNumbers = b.shouldFormatPhoneNumbers;
    socialAffinityAllEventSource = b.socialAffinityAllEventSource;
    clearcutLogSource = b.clearcutLogSource;
    metricClearcutLogSource = b.metricClearcutLogSource;
    additionalPhenotypeLogSources = b.additionalPhenotypeLogSources;
    useLiveAutocomplete = b.useLiveAutocomplete;
    minimumTopNCacheCallbackStatus$ar$edu = b.minimumTopNCacheCallbackStatus$ar$edu;
    // Only the number is taken from the builder; the status value is derived from it here.
    minimumTopNCacheCallbackStatus =
        ClientConfigInternal$TopNCacheStatus.forNumber$ar$edu(b.minimumTopNCacheCallbackStatus$ar$edu);
    sessionContextRuleSet = b.sessionContextRuleSet;
    peopleApiAutocompleteClientId$ar$edu = b.peopleApiAutocompleteClientId$ar$edu;
    peopleApiAutocompleteClientId = b.peopleApiAutocompleteClientId$ar$edu;
    shouldEnablePrivateNames = b.shouldEnablePrivateNames;
    includedProfileStates = b.includedProfileStates;
    addTopNDataToLookupCache = b.addTopNDataToLookupCache;
    shouldRemoveSelectedFieldOnSelection = b.shouldRemoveSelectedFieldOnSelection;
    enableMinimumConfidenceThreshold = b.enableMinimumConfidenceThreshold;
    phoneCanonicalizationInference$ar$edu = b.phoneCanonicalizationInference$ar$edu;
    supportsIdentityAcl = b.supportsIdentityAcl;
    internalBuilderExperiments = b.internalBuilderExperiments;
    affinityType$ar$edu = b.affinityType$ar$edu;
    affinityType = b.affinityType;
    liveAutocompleteAffinityType = b.liveAutocompleteAffinityType;
    socialAffinityApplication$ar$edu = b.socialAffinityApplication$ar$edu;
    cacheKey$ar$edu = b.cacheKey$ar$edu;
    userRegionCode = b.userRegionCode;
    enableSendTargetTypeConversion = b.enableSendTargetTypeConversion;
    enableExchangeDirectoryProvider = b.enableExchangeDirectoryProvider;
    mergedPersonSourceOptionsAffinityTypes = b.mergedPersonSourceOptionsAffinityTypes;
  }

  public static ClientConfigInternal$Builder builder() {
    return new ClientConfigInternal$Builder();
  }

  /**
   * Gives a builder started from this config, which is how a changed copy is made, since every
   * field here is final.
   */
  public ClientConfigInternal$Builder toBuilder() {
    return new ClientConfigInternal$Builder(this);
  }

  public Affinity$AffinityType getAffinityType() {
    return affinityType;
  }

  public InAppNotificationTarget$App getPeopleApiAppType() {
    return peopleApiAppType;
  }

  /**
   * Returns the stored maximum unchanged; no flag is consulted.
   */
  public int getMaxAutocompletionsWithOverride() {
    return maxAutocompletions;
  }

  /** The mixing setting, unless the ClientConfigFeature flags override it. */
  public boolean getShouldMixServerAndDeviceContactsWithOverride() {
    // The flag is fetched through INSTANCE.get() for each check, and the stored setting is used
    // only when overrideMixContacts is false. For example, override true with mixContacts false
    // gives false whatever this config holds.
    return ClientConfigFeature.INSTANCE.get().overrideMixContacts()
        ? ClientConfigFeature.INSTANCE.get().mixContacts()
        : shouldMixServerAndDeviceContacts;
  }

  /**
   * Returns the stored setting unchanged; it is also one of the fields isClientConfigCompatible
   * compares.
   */
  public boolean getShouldFormatPhoneNumbersWithOverride() {
    return shouldFormatPhoneNumbers;
  }

  /**
   * Whether a session with this config can run on a service built with the other one: both must
   * fetch and cache the same data.
   */
  public boolean isClientConfigCompatible(ClientConfigInternal other) {
    // Only both forms of the affinity type and app type, the refresh window, the invalidate time,
    // phone formatting, the cache key, request extensions, mask containers and experiments are
    // compared. Objects.equals lets null match null. Two configs that differ only in
    // maxAutocompletions or a log source are therefore compatible.
    return Objects.equals(affinityType, other.affinityType)
        && affinityType$ar$edu == other.affinityType$ar$edu
        && peopleApiAppType$ar$edu == other.peopleApiAppType$ar$edu
        && Objects.equals(peopleApiAppType, other.peopleApiAppType)
        && cacheRefreshWindowMs == other.cacheRefreshWindowMs
        && cacheInvalidateTimeMs == other.cacheInvalidateTimeMs
        && shouldFormatPhoneNumbers == other.shouldFormatPhoneNumbers
        && cacheKey$ar$edu == other.cacheKey$ar$edu
        && Objects.equals(peopleRequestsExtensions, other.peopleRequestsExtensions)
        && Objects.equals(requestMaskIncludeContainers, other.requestMaskIncludeContainers)
        && Objects.equals(internalBuilderExperiments, other.internalBuilderExperiments);
  }

  @Override
  public String toString() {
    // Names only the client id, so two configs with the same id print the same.
    return "ClientConfigInternal{clientId=" + clientId + "}";
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeSerializable serializes the whole array, so every element must be Serializable.
    // Booleans, ints and longs are boxed, sets become ArrayLists through list, the optional
    // becomes its value or null, the rule set becomes two ints and the event sources ten ints, all
    // in the order createFromParcel reads them. The derived fields (the non-$ar$edu grouping
    // options, the callback status and the autocomplete client id) are left out and rebuilt by the
    // constructor.
    out.writeSerializable(new Object[] {
      clientId, maxAutocompletions, list(autocompletionCategories), peopleApiAppType$ar$edu,
      peopleApiAppType, shouldFilterIantsByAppType, cacheInvalidateTimeMs, cacheRefreshWindowMs,
      emptyQueryResultGroupingOption$ar$edu, nonEmptyQueryResultGroupingOption$ar$edu,
      livePeopleApiLoaderEnabled, metadataFieldOrderingConvention, needWarmUpStarlightCache,
      list(peopleRequestsExtensions), list(requestMaskIncludeContainers), requestPeopleSMimeInfo,
      requireExactMatch, returnContactsWithProfileIdOnly, returnServerContactsOnly,
      shouldCreateSeparateInAppNotificationTargetResults,
      shouldLogActionAfterAutocompleteSessionClosedException, shouldMixServerAndDeviceContacts,
      shouldFilterOwnerFields, shouldFormatPhoneNumbers, clearcutLogSource, metricClearcutLogSource,
      list(additionalPhenotypeLogSources), useLiveAutocomplete, minimumTopNCacheCallbackStatus$ar$edu,
      peopleApiAutocompleteClientId$ar$edu, shouldEnablePrivateNames, list(includedProfileStates),
      addTopNDataToLookupCache, shouldRemoveSelectedFieldOnSelection,
      enableMinimumConfidenceThreshold, phoneCanonicalizationInference$ar$edu, supportsIdentityAcl,
      affinityType$ar$edu, affinityType, liveAutocompleteAffinityType.orNull(),
      socialAffinityApplication$ar$edu, cacheKey$ar$edu, userRegionCode,
      enableSendTargetTypeConversion, enableExchangeDirectoryProvider,
      sessionContextRuleSet == null ? null : new int[] {
        sessionContextRuleSet.emptyQueryFieldRule, sessionContextRuleSet.nonEmptyQueryFieldRule},
      socialAffinityAllEventSource == null ? null : new int[] {
        socialAffinityAllEventSource.socialAffinityAutocompletePersonEventSource$ar$edu,
        socialAffinityAllEventSource.socialAffinitySuggestionPersonEventSource$ar$edu,
        socialAffinityAllEventSource.socialAffinityAutocompleteFieldEventSource$ar$edu,
        socialAffinityAllEventSource.socialAffinitySuggestionFieldEventSource$ar$edu,
        socialAffinityAllEventSource.socialAffinityExternalPersonEventSource$ar$edu,
        socialAffinityAllEventSource.socialAffinityExternalFieldEventSource$ar$edu,
        socialAffinityAllEventSource.contextualSuggestAdditionPersonEventSource$ar$edu,
        socialAffinityAllEventSource.contextualSuggestAdditionFieldEventSource$ar$edu,
        socialAffinityAllEventSource.contextualSuggestReplacementPersonEventSource$ar$edu,
        socialAffinityAllEventSource.contextualSuggestReplacementFieldEventSource$ar$edu},
      list(mergedPersonSourceOptionsAffinityTypes),
    });
    // Written after the array, so the reader must take the array first and the experiments second;
    // flags 0 passes no write flags.
    out.writeParcelable(internalBuilderExperiments, 0);
  }

  /**
   * Null stays null; a set becomes an ArrayList in its iteration order, which set later copies
   * back into an ImmutableSet with that order kept.
   */
  private static ArrayList<Object> list(ImmutableSet set) {
    return set == null ? null : new ArrayList<Object>(set);
  }

  /**
   * Expects what list wrote, either null or an ArrayList; any other element type at that position
   * fails the cast.
   */
  private static ImmutableSet set(Object list) {
    return list == null ? null : ImmutableSet.copyOf((ArrayList<?>) list);
  }

  public static final Parcelable.Creator<ClientConfigInternal> CREATOR =
      new Parcelable.Creator<ClientConfigInternal>() {
        @Override
        public ClientConfigInternal createFromParcel(Parcel in) {
          // Reads the array writeToParcel wrote. Each v[i++] takes the next position, so moving or
          // dropping one read shifts every later field and breaks its cast.
          Object[] v = (Object[]) in.readSerializable();
          ClientConfigInternal$Builder b = new ClientConfigInternal$Builder();
          int i = 0;
          b.clientId = (ClientId) v[i++];
          b.maxAutocompletions = (Integer) v[i++];
          b.autocompletionCategories = set(v[i++]);
          b.peopleApiAppType$ar$edu = (Integer) v[i++];
          b.peopleApiAppType = (InAppNotificationTarget$App) v[i++];
          b.shouldFilterIantsByAppType = (Boolean) v[i++];
          b.cacheInvalidateTimeMs = (Long) v[i++];
          b.cacheRefreshWindowMs = (Long) v[i++];
          b.emptyQueryResultGroupingOption$ar$edu = (Integer) v[i++];
          b.nonEmptyQueryResultGroupingOption$ar$edu = (Integer) v[i++];
          b.livePeopleApiLoaderEnabled = (Boolean) v[i++];
          b.metadataFieldOrderingConvention = (ClientConfigInternal$MetadataFieldOrderingConvention) v[i++];
          b.needWarmUpStarlightCache = (Boolean) v[i++];
          b.peopleRequestsExtensions = set(v[i++]);
          b.requestMaskIncludeContainers = set(v[i++]);
          b.requestPeopleSMimeInfo = (Boolean) v[i++];
          b.requireExactMatch = (Boolean) v[i++];
          b.returnContactsWithProfileIdOnly = (Boolean) v[i++];
          b.returnServerContactsOnly = (Boolean) v[i++];
          b.shouldCreateSeparateInAppNotificationTargetResults = (Boolean) v[i++];
          b.shouldLogActionAfterAutocompleteSessionClosedException = (Boolean) v[i++];
          b.shouldMixServerAndDeviceContacts = (Boolean) v[i++];
          b.shouldFilterOwnerFields = (Boolean) v[i++];
          b.shouldFormatPhoneNumbers = (Boolean) v[i++];
          b.clearcutLogSource = (String) v[i++];
          b.metricClearcutLogSource = (String) v[i++];
          b.additionalPhenotypeLogSources = set(v[i++]);
          b.useLiveAutocomplete = (Boolean) v[i++];
          b.minimumTopNCacheCallbackStatus$ar$edu = (Integer) v[i++];
          b.peopleApiAutocompleteClientId$ar$edu = (Integer) v[i++];
          b.shouldEnablePrivateNames = (Boolean) v[i++];
          b.includedProfileStates = set(v[i++]);
          b.addTopNDataToLookupCache = (Boolean) v[i++];
          b.shouldRemoveSelectedFieldOnSelection = (Boolean) v[i++];
          b.enableMinimumConfidenceThreshold = (Integer) v[i++];
          b.phoneCanonicalizationInference$ar$edu = (Integer) v[i++];
          b.supportsIdentityAcl = (Boolean) v[i++];
          b.affinityType$ar$edu = (Integer) v[i++];
          b.affinityType = (Affinity$AffinityType) v[i++];
          // A null stored for an absent value becomes Optional.absent() again.
          b.liveAutocompleteAffinityType = Optional.fromNullable(v[i++]);
          b.socialAffinityApplication$ar$edu = (Integer) v[i++];
          b.cacheKey$ar$edu = (Integer) v[i++];
          b.userRegionCode = (String) v[i++];
          b.enableSendTargetTypeConversion = (Boolean) v[i++];
          b.enableExchangeDirectoryProvider = (Boolean) v[i++];
          // A null array means the config had no rule set, and it stays null; otherwise position 0
          // is the empty-query rule and position 1 the non-empty-query rule.
          int[] rules = (int[]) v[i++];
          b.sessionContextRuleSet = rules == null ? null : new SessionContextRuleSet(rules[0], rules[1]);
          // The same holds for the event sources: the ten ints go back to the constructor in the
          // order writeToParcel listed them.
          int[] s = (int[]) v[i++];
          b.socialAffinityAllEventSource = s == null ? null
              : new SocialAffinityAllEventSource(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9]);
          b.mergedPersonSourceOptionsAffinityTypes = set(v[i++]);
          // Read after the serialized array, matching the write order, with Experiments' class
          // loader used to find its Creator.
          b.internalBuilderExperiments = in.readParcelable(Experiments.class.getClassLoader());
          // The constructor recomputes the derived fields from the numbers just read.
          return new ClientConfigInternal(b);
        }

        @Override
        public ClientConfigInternal[] newArray(int size) {
          // An array of the given size with every slot null.
          return new ClientConfigInternal[size];
        }
      };
}
