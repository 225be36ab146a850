/*
 * Builds the people-autocomplete client configuration for the News client. baseBuilder first fills
 * a ClientConfigInternal builder with general defaults. It then turns on two experiments, merged
 * over any the builder already carries, and overwrites several fields with News values. getConfig
 * adds the News client id and builds. Later assignments win, so the second group decides every
 * field that is set twice.
 */
package com.google.android.libraries.social.populous.config;

import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$MetadataFieldOrderingConvention;
import com.google.android.libraries.social.populous.core.ClientId;
import com.google.android.libraries.social.populous.core.Experiments;
import com.google.android.libraries.social.populous.core.Experiments$Experiment;
import com.google.android.libraries.social.populous.core.SessionContextRuleSet;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.RequestMaskContainer;
import com.google.android.libraries.social.populous.core.LogSource;

public final class NewsConfigs {

  /**
   * Returns the builder unbuilt so callers can adjust fields before build().
   */
  public static ClientConfigInternal$Builder baseBuilder() {
    ClientConfigInternal$Builder builder = new ClientConfigInternal$Builder();
    builder.maxAutocompletions = 15;
    builder.setAutocompletionCategories$ar$ds(ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER, AutocompletionCategory.PROFILE_ID, AutocompletionCategory.IN_APP_NOTIFICATION_TARGET));
    // Overwritten with 35 further down, which is the value that stays.
    builder.peopleApiAppType$ar$edu = 1;
    builder.shouldFilterIantsByAppType = true;
    builder.cacheInvalidateTimeMs = ClientConfigInternal.TWO_WEEK_MS;
    builder.cacheRefreshWindowMs = ClientConfigInternal.HALF_DAY_MS;
    builder.emptyQueryResultGroupingOption$ar$edu = 3;
    builder.livePeopleApiLoaderEnabled = true;
    // Replaced below by PROFILE_PREFERRED, which is the final setting.
    builder.setMetadataFieldOrderingConvention$ar$ds(ClientConfigInternal$MetadataFieldOrderingConvention.CONTACT_PREFERRED);
    builder.needWarmUpStarlightCache = true;
    builder.nonEmptyQueryResultGroupingOption$ar$edu = 2;
    builder.peopleRequestsExtensions = RegularImmutableSet.EMPTY;
    // The trailing empty array fills the varargs slot of ImmutableSet.of, whose overload takes six
    // fixed elements plus an array. The result is these six containers.
    builder.requestMaskIncludeContainers = ImmutableSet.of(RequestMaskContainer.CONTACT, RequestMaskContainer.PROFILE, RequestMaskContainer.DOMAIN_CONTACT, RequestMaskContainer.DOMAIN_PROFILE, RequestMaskContainer.GOOGLE_GROUP, RequestMaskContainer.AFFINITY, new RequestMaskContainer[0]);
    builder.requestPeopleSMimeInfo = false;
    builder.requireExactMatch = false;
    builder.returnContactsWithProfileIdOnly = false;
    builder.returnServerContactsOnly = false;
    builder.shouldCreateSeparateInAppNotificationTargetResults = true;
    builder.shouldLogActionAfterAutocompleteSessionClosedException = false;
    builder.shouldMixServerAndDeviceContacts = true;
    builder.shouldFilterOwnerFields = false;
    // Set to true here but to false below; the later call decides.
    builder.setShouldFormatPhoneNumbers$ar$ds(true);
    // All ten sources start at zero and are replaced below with News values.
    builder.socialAffinityAllEventSource = new SocialAffinityAllEventSource(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    builder.clearcutLogSource = LogSource.SOCIAL_AFFINITY.name();
    builder.metricClearcutLogSource = LogSource.PEOPLE_AUTOCOMPLETE.name();
    builder.setAdditionalPhenotypeLogSources$ar$ds(RegularImmutableSet.EMPTY);
    builder.useLiveAutocomplete = true;
    builder.minimumTopNCacheCallbackStatus$ar$edu = 2;
    builder.sessionContextRuleSet = SessionContextRuleSet.DEFAULT;
    // The client id is assigned three times in this method: 89 here, then 98, then 111, which is
    // the value built.
    builder.peopleApiAutocompleteClientId$ar$edu = 89;
    builder.shouldEnablePrivateNames = false;
    builder.includedProfileStates = RegularImmutableSet.EMPTY;
    builder.addTopNDataToLookupCache = false;
    builder.shouldRemoveSelectedFieldOnSelection = true;
    builder.enableMinimumConfidenceThreshold = -1;
    builder.phoneCanonicalizationInference$ar$edu = 1;
    Experiments.Builder builder2 = new Experiments.Builder();
    builder2.setExperimentEnabled$ar$ds(Experiments$Experiment.rankContactsUsingFieldLevelSignals);
    builder2.setExperimentEnabled$ar$ds(Experiments$Experiment.emptyQueryCache);
    // Freezes the two enabled experiments so they can be applied onto the merge builder below.
    Experiments experiments = new Experiments(builder2);
    // Merge these experiments on top of any already set on the builder.
    Experiments.Builder builder3;
    // With no experiments present, the merge starts from an empty builder. Otherwise the existing
    // ones are applied first, so the new pair adds to them.
    if (!builder.getInternalBuilderExperiments().isPresent()) {
      builder3 = new Experiments.Builder();
    } else {
      Object existing = builder.getInternalBuilderExperiments().get();
      builder3 = new Experiments.Builder();
      builder3.applyExperiments$ar$ds((Experiments) existing);
    }
    builder3.applyExperiments$ar$ds(experiments);
    // Replaces the builder's experiments with the merged result.
    builder.internalBuilderExperiments = new Experiments(builder3);
    builder.peopleApiAutocompleteClientId$ar$edu = 98;
    builder.setMetadataFieldOrderingConvention$ar$ds(ClientConfigInternal$MetadataFieldOrderingConvention.PROFILE_PREFERRED);
    builder.setShouldFormatPhoneNumbers$ar$ds(false);
    builder.addTopNDataToLookupCache = true;
    // Set only in the News section, not among the defaults.
    builder.affinityType$ar$edu = 55;
    builder.peopleApiAppType$ar$edu = 35;
    builder.peopleApiAutocompleteClientId$ar$edu = 111;
    builder.socialAffinityApplication$ar$edu = 141;
    // The first six sources get News values; the last four stay zero as in the default.
    builder.socialAffinityAllEventSource = new SocialAffinityAllEventSource(230, 228, 815, 229, 227, 814, 0, 0, 0, 0);
    // Replaces the empty default with exactly one extra log source.
    builder.setAdditionalPhenotypeLogSources$ar$ds(new SingletonImmutableSet(LogSource.NEWSSTAND_ANDROID_PRIMES.name()));
    builder.cacheKey$ar$edu = 19;
    return builder;
  }

  /** The config of the News client. */
  public static ClientConfigInternal getConfig() {
    // Everything comes from baseBuilder; the only field added here is the client id.
    ClientConfigInternal$Builder builder = baseBuilder();
    builder.setClientId$ar$ds(ClientId.NEWS);
    return builder.build();
  }
}
