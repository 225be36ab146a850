/*
 * Defines fixed autocomplete settings for each known client as static ClientConfigInternal values,
 * then serves them by client id with per-call experiments layered on top. Many values are derived
 * from a base through toBuilder(), which overrides the client id, the social affinity event
 * sources and sometimes the autocomplete client or cache status. Static fields initialize in
 * textual order, so every base must stay above the configs built from it, or its toBuilder() call
 * would run on null. The package-private constructor merges a caller's set with COMMON_CONFIGS
 * into a map keyed by client id. getClientConfigInternal then reads that map and adds a default
 * entry for ids it lacks.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.MergedPersonSourceOptionsAffinityType;
import com.google.android.libraries.social.populous.core.PeopleApiAutocompleteClient;
import com.google.android.libraries.social.populous.core.PeopleRequestsExtension;
import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

/** Clients need to call {@link #getClientConfigInternal} with a ClientConfig depending on their specific use case. */
public final class ClientConfigs {

  // Common time periods.
  private static final long ONE_HOUR_MS = TimeUnit.HOURS.toMillis(1);
  /**
   * 86,400,000 ms (24 × 60 × 60 × 1000). Bigtop and both Drive configs use it as their cache
   * refresh window, and FamilyLink and Unicorn use the private ONE_HOUR_MS (3,600,000 ms) instead.
   * It is public, so code outside this class can read the same constant, and changing it shifts
   * the refresh window of every config here that uses it.
   */
  public static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
  /**
   * 86,400,000 / 2 = 43,200,000 ms, or twelve hours. One day in milliseconds is even, so the long
   * division loses no remainder. It is public and is not passed to any builder in the configs
   * defined above.
   */
  public static final long HALF_DAY_MS = TimeUnit.DAYS.toMillis(1) / 2;

  /** Configuration for the PEOPLE_PLAYGROUND client. */
  private static final ClientConfigInternal PEOPLE_PLAYGROUND_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.PEOPLE_PLAYGROUND)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.PEOPLE_PLAYGROUND)
          .addAutocompletionCategory(AutocompletionCategory.GROUP)
          .setAffinityType(AffinityType.PEOPLE_PLAYGROUND_AFFINITY)
          .setSocialAffinityApplication(592)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.PEOPLE_PLAYGROUND_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.PEOPLE_PLAYGROUND_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.PEOPLE_PLAYGROUND_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.PEOPLE_PLAYGROUND_FIELD)
                  .build())
          .build();

  // Configuration to be shared between Bigtop clients.
  private static final ClientConfigInternal BIGTOP_BASE_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultEmailCentricConfiguration()
          .setAffinityType(AffinityType.INBOX_AFFINITY)
          .setClientId(ClientId.BIGTOP_AUTOCOMPLETE)
          .setCacheInvalidateTimeMs(-1)
          .setCacheRefreshWindowMs(ONE_DAY_MS)
          .setMaxAutocompletions(10)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of())
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.GMAIL_ANDROID)
          .setPeopleRequestsExtensions(ImmutableSet.of(PeopleRequestsExtension.TLS_FILL_FIELD))
          .setReturnServerContactsOnly(false)
          .setShouldCreateSeparateInAppNotificationTargetResults(false)
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setShouldMixServerAndDeviceContacts(false)
          .setSocialAffinityApplication(157)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_FIELD)
                  .build())
          .setClearcutLogSource(LogSource.SOCIAL_AFFINITY_INBOX)
          .setMinimumTopNCacheCallbackStatus(ClientConfigInternal.TopNCacheStatus.FULL)
          .applyExperiments(
              new Experiments.Builder()
                  .setExperimentEnabled(Experiments.Experiment.listRankedTargets, false)
                  .build())
          .build();

  /** Configuration for the Bigtop composer. */
  private static final ClientConfigInternal BIGTOP_AUTOCOMPLETE_CONFIG =
      BIGTOP_BASE_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_AUTOCOMPLETE) // This has to be set again because the BIGTOP_BASE_CONFIG refers to BIGTOP_AUTOCOMPLETE.
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.BIGTOP_COMPOSE_AUTOCOMPLETE_FIELD)
                  .build())
          .build();

  /** Configuration for the Bigtop cluster filter. */
  private static final ClientConfigInternal BIGTOP_CLUSTER_FILTER_CONFIG =
      BIGTOP_BASE_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_CLUSTER_FILTER) // This has to be set again because the BIGTOP_BASE_CONFIG refers
          // to BIGTOP_AUTOCOMPLETE.
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.BIGTOP_CLUSTER_FILTER_AUTOCOMPLETE_FIELD)
                  .build())
          .build();

  /** Configuration for the Bigtop Plus Mention. */
  private static final ClientConfigInternal BIGTOP_PLUS_MENTION_CONFIG =
      BIGTOP_BASE_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_PLUS_MENTION) // This has to be set again because the BIGTOP_BASE_CONFIG refers
          // to BIGTOP_AUTOCOMPLETE.
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.BIGTOP_PLUS_MENTION_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.BIGTOP_PLUS_MENTION_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.BIGTOP_PLUS_MENTION_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.BIGTOP_PLUS_MENTION_AUTOCOMPLETE_FIELD)
                  .build())
          .build();

  /** Configuration for the Bigtop speed dial. Reduces minimum contacts needed before show results. */
  private static final ClientConfigInternal BIGTOP_SPEED_DIAL_CONFIG =
      BIGTOP_BASE_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_SPEED_DIAL) // This has to be set again because the BIGTOP_BASE_CONFIG refers to
          // BIGTOP_AUTOCOMPLETE.
          .setMinimumTopNCacheCallbackStatus(ClientConfigInternal.TopNCacheStatus.PARTIAL)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.BIGTOP_SPEED_DIAL_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.BIGTOP_SPEED_DIAL_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(SocialAffinityEventSource.BIGTOP_SPEED_DIAL_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.BIGTOP_SPEED_DIAL_FIELD)
                  .build())
          .build();

  /** Configuration for the Bigtop direct share. Reduces minimum contacts needed before show results. */
  private static final ClientConfigInternal BIGTOP_DIRECT_SHARE_CONFIG =
      BIGTOP_SPEED_DIAL_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_DIRECT_SHARE) // This has to be set again because the BIGTOP_SPEED_DIAL_CONFIG
          // refers to BIGTOP_SPEED_DIAL.
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.BIGTOP_DIRECT_SHARE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.BIGTOP_DIRECT_SHARE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(SocialAffinityEventSource.BIGTOP_DIRECT_SHARE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.BIGTOP_DIRECT_SHARE_FIELD)
                  .build())
          .build();

  /** Bigtop compose configs to be used by autocomplete when running experiments. */
  private static final ClientConfigInternal BIGTOP_AUTOCOMPLETE_EXPERIMENT_CONFIG =
      BIGTOP_AUTOCOMPLETE_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_AUTOCOMPLETE_EXPERIMENT)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.POPULOUS_INBOX)
          .build();

  /** Bigtop compose configs to be used by autocomplete when experimenting with gms local contact cache option. */
  private static final ClientConfigInternal BIGTOP_AUTOCOMPLETE_PEOPLECACHE_ENABLE_EXPERIMENT_CONFIG =
      BIGTOP_AUTOCOMPLETE_CONFIG.toBuilder()
          .setClientId(ClientId.BIGTOP_AUTOCOMPLETE_PEOPLECACHE_EXPERIMENT)
          .setGmsPeopleCacheLoaderEnabled(true)
          .build();

  /** Bigtop configs for cluster_filter to be used when running experiments. */
  private static final ClientConfigInternal BIGTOP_CLUSTER_FILTER_EXPERIMENT_CONFIG =
      BIGTOP_CLUSTER_FILTER_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_CLUSTER_FILTER_EXPERIMENT)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.POPULOUS_INBOX)
          .build();

  /** Bigtop configs for plus mention to be used when running experiments. */
  private static final ClientConfigInternal BIGTOP_PLUS_MENTION_EXPERIMENT_CONFIG =
      BIGTOP_PLUS_MENTION_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_PLUS_MENTION_EXPERIMENT)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.POPULOUS_INBOX)
          .build();

  /** Bigtop configs for speed dial to be used when running experiments. */
  private static final ClientConfigInternal BIGTOP_SPEED_DIAL_EXPERIMENT_CONFIG =
      BIGTOP_SPEED_DIAL_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_SPEED_DIAL_EXPERIMENT)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.POPULOUS_INBOX)
          .build();

  /** Bigtop configs for direct share to be used when running experiments. */
  private static final ClientConfigInternal BIGTOP_DIRECT_SHARE_EXPERIMENT_CONFIG =
      BIGTOP_DIRECT_SHARE_CONFIG
          .toBuilder()
          .setClientId(ClientId.BIGTOP_DIRECT_SHARE_EXPERIMENT)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.POPULOUS_INBOX)
          .build();

  /** Configuration for the SAMPLE client. */
  public static final ClientConfigInternal SAMPLE_CONFIG =
      PEOPLE_PLAYGROUND_CONFIG
          .toBuilder()
          .setClientId(ClientId.SAMPLE)
          .setPeopleApiAppType(InAppNotificationTarget.AppType.YOUTUBE)
          .setShouldThresholdZeroStateSuggestions(true)
          .setShouldMixServerAndDeviceContacts(false)
          .build();

  /** Sample configuration for Corankining. */
  private static final ClientConfigInternal SAMPLE_CORANKING_CONFIG =
      SAMPLE_CONFIG
          .toBuilder()
          .setClientId(ClientId.SAMPLE_CORANKING)
          .setShouldMixServerAndDeviceContacts(true)
          .build();

  /** Sample configuration for Coalesced Autocompletions. */
  private static final ClientConfigInternal SAMPLE_COALESCED_AC_CONFIG =
      SAMPLE_CORANKING_CONFIG
          .toBuilder()
          .setClientId(ClientId.SAMPLE_COALESCED_AC)
          .setNonEmptyQueryResultGroupingOption(ResultsGroupingOption.COALESCED)
          .build();

  /** Sample configuration for the top-n cache where we don't wait for top-n cache before showing suggestions. */
  private static final ClientConfigInternal SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE_CONFIG =
      SAMPLE_CONFIG
          .toBuilder()
          .setClientId(ClientId.SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE)
          .setMinimumTopNCacheCallbackStatus(ClientConfigInternal.TopNCacheStatus.EMPTY)
          .build();

  /** Configuration to be shared between Dynamite clients. */
  private static final ClientConfigInternal DYNAMITE_CONFIG_BASE =
      ClientConfigInternal.builder()
          .applyDefaultEmailCentricConfiguration()
          .setClientId(ClientId.DYNAMITE)
          .setMaxAutocompletions(50)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.DYNAMITE)
          .setAffinityType(AffinityType.DYNAMITE_AFFINITY)
          .setReturnContactsWithProfileIdOnly(true)
          .setShouldCreateSeparateInAppNotificationTargetResults(false)
          .setSocialAffinityApplication(534)
          .setReturnServerContactsOnly(true)
          .setShouldLogActionAfterAutocompleteSessionClosedException(false)
          .setPeopleRequestsExtensions(ImmutableSet.of(PeopleRequestsExtension.REMOVE_NON_DOMAIN_EMAILS))
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                  .build())
          .setRequestMaskIncludeContainers(ImmutableSet.of(ContainerType.PROFILE, ContainerType.DOMAIN_PROFILE))
          .build();

  /** Dynamite configuration specific to creating or adding members to a chat room via invite. */
  private static final ClientConfigInternal DYNAMITE_INVITE_CONFIG =
      DYNAMITE_CONFIG_BASE
          .toBuilder()
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.DYNAMITE_GROUPS)
          .setClientId(ClientId.DYNAMITE_INVITE) // This has to be set again because the DYNAMITE_CONFIG_BASE refers to
          // DYNAMITE
          .addPeopleRequestsExtensions(ImmutableSet.of(PeopleRequestsExtension.DYNAMITE_ADDITIONAL_DATA))
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE_FIELD)
                  .build())
          .build();

  /** Dynamite configuration specific to searching for people on the home screen. */
  private static final ClientConfigInternal DYNAMITE_HOME_CONFIG =
      DYNAMITE_CONFIG_BASE.toBuilder()
          .setClientId(ClientId.DYNAMITE_HOME) // This has to be set again because the DYNAMITE_CONFIG_BASE refers to
          // DYNAMITE
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                  .build())
          .build();

  /** Dynamite configuration specific to compose / autocomplete. */
  private static final ClientConfigInternal DYNAMITE_COMPOSE_CONFIG =
      DYNAMITE_CONFIG_BASE.toBuilder()
          .setClientId(ClientId.DYNAMITE_COMPOSE) // This has to be set again because the DYNAMITE_CONFIG_BASE refers
          // to DYNAMITE
          .addPeopleRequestsExtensions(ImmutableSet.of(PeopleRequestsExtension.DYNAMITE_ADDITIONAL_DATA))
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD)
                  .build())
          .build();

  /** Configuration to be shared between Photos-like clients. */
  public static final ClientConfigInternal PHOTOS_CONFIG_BASE =
      ClientConfigInternal.builder()
          .applyDefaultSendKitConfiguration()
          .setClientId(ClientId.PHOTOS)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.PHOTOS)
          .setAffinityType(AffinityType.PHOTOS_PEOPLE_TO_SHARE_WITH_SUGGESTIONS)
          .setMergedPersonSourceOptionsAffinityTypes(
              ImmutableSet.of(MergedPersonSourceOptionsAffinityType.PHOTOS_FIELDS_TO_SHARE_WITH_SUGGESTIONS))
          .setAutocompletionCategories(
              ImmutableSet.of(
                  AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER,
                  AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .setPeopleApiAppType(InAppNotificationTarget.AppType.PHOTOS)
          .setSocialAffinityApplication(165)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.PHOTOS_SENDKIT_AUTOCOMPLETE)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.PHOTOS_SENDKIT_SUGGESTIONS)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.PHOTOS_SENDKIT_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.PHOTOS_SENDKIT_SUGGESTIONS_FIELD)
                  .build())
          .setClearcutLogSource(LogSource.SOCIAL_AFFINITY_PHOTOS)
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setShouldFilterOwnerFields(true)
          .build();

  /** Configuration for the FamilyLink compose client. */
  private static final ClientConfigInternal FAMILYLINK_CONTACTS_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.FAMILYLINK_CONTACTS)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.FAMILIES)
          .setAffinityType(AffinityType.FAMILY_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of(MergedPersonSourceOptionsAffinityType.FAMILY_AFFINITY))
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.PHONE_NUMBER))
          .setPeopleApiAppType(InAppNotificationTarget.AppType.PHOTOS)
          .setSocialAffinityApplication(177)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS_FIELD)
                  .build())
          .setCacheRefreshWindowMs(ONE_HOUR_MS)
          .setCacheInvalidateTimeMs(-1)
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .build();

  /** Configuration for the Unicorn compose client. */
  private static final ClientConfigInternal UNICORN_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.UNICORN)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.FAMILIES)
          .setAffinityType(AffinityType.FAMILY_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of(MergedPersonSourceOptionsAffinityType.FAMILY_AFFINITY))
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
          .setPeopleApiAppType(InAppNotificationTarget.AppType.PHOTOS)
          .setSocialAffinityApplication(177) // Note: same as FAMILYLINK_CONTACTS_CONFIG.
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.UNICORN_SENDKIT_AUTOCOMPLETE)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.UNICORN_SENDKIT_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.UNICORN_SENDKIT_SUGGESTIONS)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.UNICORN_SENDKIT_SUGGESTIONS_FIELD)
                  .build())
          .setCacheRefreshWindowMs(ONE_HOUR_MS)
          .setCacheInvalidateTimeMs(-1)
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .build();

  /** Drive_share configuration to create autocompletions for the dialog that opens up when sharing a Google Drive
   * file. */
  private static final ClientConfigInternal DRIVE_SHARE_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.DRIVE_SHARE)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.DRIVE_SHARE)
          .setMaxAutocompletions(5)
          .setAffinityType(AffinityType.DRIVE_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of())
          .setReturnServerContactsOnly(false)
          .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
          .setShouldCreateSeparateInAppNotificationTargetResults(false)
          .setSocialAffinityApplication(152)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.DRIVE_SHARE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.DRIVE_SHARE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.DRIVE_SHARE_SUGGESTIONS_PERSON)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.DRIVE_SHARE_SUGGESTIONS_FIELD)
                  .build())
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setCacheRefreshWindowMs(ONE_DAY_MS)
          .setCacheInvalidateTimeMs(-1)
          .build();

  /** DRIVE_APPROVALS configuration to create autocompletions for approving a requested share of a Google Drive
   * file. */
  private static final ClientConfigInternal DRIVE_APPROVALS_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.DRIVE_APPROVALS)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.DRIVE_SHARE)
          .setMaxAutocompletions(4)
          .setAffinityType(AffinityType.DRIVE_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of())
          .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
          .setShouldCreateSeparateInAppNotificationTargetResults(false)
          .setSocialAffinityApplication(152)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.DRIVE_APPROVALS_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.DRIVE_APPROVALS_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.DRIVE_APPROVALS_SUGGESTIONS_PERSON)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.DRIVE_APPROVALS_SUGGESTIONS_FIELD)
                  .build())
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setCacheRefreshWindowMs(ONE_DAY_MS)
          .setCacheInvalidateTimeMs(-1)
          .build();

  /** Wallet configuration to create autocompletions for requesting money. */
  public static final ClientConfigInternal WALLET_CONFIG_BASE =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.WALLET_REQUEST)
          .setMaxAutocompletions(10)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.WALLET)
          .setAffinityType(AffinityType.WALLET_PEOPLE_TO_PAY_SUGGESTIONS)
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
          .setShouldCreateSeparateInAppNotificationTargetResults(false)
          .setSocialAffinityApplication(126)
          .setReturnServerContactsOnly(false)
          .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.WALLET_REQUEST_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.WALLET_REQUEST_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.WALLET_REQUEST_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.WALLET_REQUEST_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /** Spaces configuration. */
  private static final ClientConfigInternal SPACES_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.SPACES)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.SPACES)
          .setAffinityType(AffinityType.SPACES_APP_PEOPLE_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of(MergedPersonSourceOptionsAffinityType.SPACES_APP_PEOPLE_AFFINITY))
          .setAutocompletionCategories(
              ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .setPeopleApiAppType(InAppNotificationTarget.AppType.SPACES)
          .setSocialAffinityApplication(501)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.SPACES_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.SPACES_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(SocialAffinityEventSource.SPACES_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.SPACES_SUGGESTIONS_FIELD)
                  .build())
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setMetadataFieldOrderingConvention(ClientConfigInternal.MetadataFieldOrderingConvention.PROFILE_CENTRIC)
          .setShouldFilterOwnerFields(true)
          .build();

  /** Trips compose configuration. */
  private static final ClientConfigInternal TRIPS_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.TRIPS)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.EMAIL_CENTRIC)
          .setAffinityType(AffinityType.TRIPS_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of(MergedPersonSourceOptionsAffinityType.TRIPS_AFFINITY))
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
          .setSocialAffinityApplication(597)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.TRIPS_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.TRIPS_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(SocialAffinityEventSource.TRIPS_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.TRIPS_SUGGESTIONS_FIELD)
                  .build())
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setMetadataFieldOrderingConvention(ClientConfigInternal.MetadataFieldOrderingConvention.CONTACT_CENTRIC)
          .setShouldFilterOwnerFields(true)
          .build();

  /** Maps configuration to create location sharing autocompletions. */
  public static final ClientConfigInternal MAPS_CONFIG_BASE =
      ClientConfigInternal.builder()
          .applyDefaultSendKitConfiguration()
          .setClientId(ClientId.MAPS_LOCATION_SHARING)
          .setAffinityType(AffinityType.MAPS_SHARING_AFFINITY)
          .setAutocompletionCategories(
              ImmutableSet.of(
                  AutocompletionCategory.EMAIL,
                  AutocompletionCategory.PROFILE_ID,
                  AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .setSocialAffinityApplication(137)
          .setPeopleApiAppType(InAppNotificationTarget.AppType.MAPS)
          .build();

  /** Maps configuration to create place sharing autocompletions. */
  private static final ClientConfigInternal MAPS_PLACE_SHARING_CONFIG =
      MAPS_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.MAPS_PLACE_SHARING)
          .setAutocompletionCategories(
              ImmutableSet.of(
                  AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER, AutocompletionCategory.PROFILE_ID))
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.MAPS_PLACE_SHARING_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.MAPS_PLACE_SHARING_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /** Maps configuration to create journey sharing autocompletions. */
  private static final ClientConfigInternal MAPS_JOURNEY_SHARING_CONFIG =
      MAPS_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.MAPS_JOURNEY_SHARING)
          .setAutocompletionCategories(
              ImmutableSet.of(
                  AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER, AutocompletionCategory.PROFILE_ID,
                  AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.MAPS_JOURNEY_SHARING_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.MAPS_JOURNEY_SHARING_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.MAPS_JOURNEY_SHARING_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.MAPS_JOURNEY_SHARING_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /** News configuration. */
  private static final ClientConfigInternal NEWS_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.NEWS)
          .setAffinityType(AffinityType.NEWS_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of(MergedPersonSourceOptionsAffinityType.NEWS_AFFINITY))
          .setAutocompletionCategories(
              ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER,
              AutocompletionCategory.PROFILE_ID, AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .setPeopleApiAppType(InAppNotificationTarget.AppType.NEWS_360)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.EMAIL_CENTRIC)
          .setSocialAffinityApplication(140)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.NEWS_SUGGESTIONS_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.NEWS_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(SocialAffinityEventSource.NEWS_AUTOCOMPLETE_FIELD)
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.NEWS_AUTOCOMPLETE_PERSON)
                  .build())
          .build();

  /** Voice configuration to create autocompletions for making Google voice calls. */
  private static final ClientConfigInternal VOICE_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.VOICE)
          .setAffinityType(AffinityType.GOOGLE_VOICE_AFFINITY)
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.PHONE_NUMBER))
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.VOICE)
          .setSocialAffinityApplication(561)
          .setMetadataFieldOrderingConvention(ClientConfigInternal.MetadataFieldOrderingConvention.CONTACT_CENTRIC)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.VOICE_CALL_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.VOICE_CALL_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.VOICE_CALL_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.VOICE_CALL_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /** Jamboard configuration to create autocompletions for jams. */
  private static final ClientConfigInternal JAMBOARD_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultEmailCentricConfiguration()
          .setAffinityType(AffinityType.JAM_AFFINITY)
          .setClientId(ClientId.JAMBOARD)
          .setMaxAutocompletions(50)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of())
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource.JAM_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.JAM_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(SocialAffinityEventSource.JAM_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.JAM_SUGGESTIONS_FIELD)
                  .build())
          .setSocialAffinityApplication(515)
          .build();

  /** Society configuration to create autocompletions for inviting members. */
  private static final ClientConfigInternal SOCIETY_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setAffinityType(AffinityType.SOCIETY_INVITE_AFFINITY)
          .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
          .setClientId(ClientId.SOCIETY)
          .setMaxAutocompletions(5)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.SENDKIT_WITH_CIRCLE_MEMBERS)
          .setSocialAffinityApplication(530)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.SOCIETY_INVITE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.SOCIETY_INVITE_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.SOCIETY_INVITE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.SOCIETY_INVITE_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /** Configuration to be shared between Gallery clients. */
  private static final ClientConfigInternal GALLERY_CONFIG_BASE =
      ClientConfigInternal.builder()
          .applyDefaultEmailCentricConfiguration()
          .setClientId(ClientId.GALLERY_SHARE)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.MINIMAL_DOMAIN_ONLY)
          .setAffinityType(AffinityType.GALLERY_AFFINITY)
          .setSocialAffinityApplication(576)
          .setReturnServerContactsOnly(true)
          .build();

  /** Gallery sharing config for the Gallery client. */
  private static final ClientConfigInternal GALLERY_SHARE_CONFIG =
      GALLERY_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.GALLERY_SHARE)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.MINIMAL_DOMAIN_ONLY)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.GALLERY_SHARE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource.GALLERY_SHARE_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.GALLERY_SHARE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource.GALLERY_SHARE_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /** Gallery comments config for the Gallery client. */
  private static final ClientConfigInternal GALLERY_COMMENTS_CONFIG =
      GALLERY_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.GALLERY_COMMENTS)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.DOMAIN_PERSON_ONLY_USERID)
          .setSocialAffinityAllEventSource(
              new AutoValue_SocialAffinityAllEventSource.Builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.GALLERY_COMMENTS_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.GALLERY_COMMENTS_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.GALLERY_COMMENTS_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.GALLERY_COMMENTS_SUGGESTIONS_FIELD)
                  .build())
          .build();

  // This set contains configs shared between client builds.
  private static final HashSet<ClientConfigInternal> COMMON_CONFIGS =
      Sets.newHashSet(
          BIGTOP_AUTOCOMPLETE_CONFIG,
          BIGTOP_CLUSTER_FILTER_CONFIG,
          BIGTOP_DIRECT_SHARE_CONFIG,
          BIGTOP_PLUS_MENTION_CONFIG,
          BIGTOP_SPEED_DIAL_CONFIG,
          BIGTOP_AUTOCOMPLETE_EXPERIMENT_CONFIG,
          BIGTOP_AUTOCOMPLETE_PEOPLECACHE_ENABLE_EXPERIMENT_CONFIG,
          BIGTOP_CLUSTER_FILTER_EXPERIMENT_CONFIG,
          BIGTOP_DIRECT_SHARE_EXPERIMENT_CONFIG,
          BIGTOP_PLUS_MENTION_EXPERIMENT_CONFIG,
          BIGTOP_SPEED_DIAL_EXPERIMENT_CONFIG,
          DRIVE_APPROVALS_CONFIG,
          DRIVE_SHARE_CONFIG,
          DYNAMITE_COMPOSE_CONFIG,
          DYNAMITE_CONFIG_BASE,
          DYNAMITE_HOME_CONFIG,
          DYNAMITE_INVITE_CONFIG,
          FAMILYLINK_CONTACTS_CONFIG,
          GALLERY_COMMENTS_CONFIG,
          GALLERY_SHARE_CONFIG,
          NEWS_CONFIG,
          PEOPLE_PLAYGROUND_CONFIG,
          SAMPLE_CONFIG,
          SAMPLE_CORANKING_CONFIG,
          SAMPLE_COALESCED_AC_CONFIG,
          SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE_CONFIG,
          SPACES_CONFIG,
          TRIPS_CONFIG,
          UNICORN_CONFIG,
          VOICE_CONFIG,
          JAMBOARD_CONFIG,
          SOCIETY_CONFIG,
          MAPS_PLACE_SHARING_CONFIG,
          MAPS_JOURNEY_SHARING_CONFIG);

  /**
   * Maps each client id to its base config, which has none of the caller's experiments applied.
   * The constructor fills it and rejects two configs with the same id, so there is at most one
   * entry per id. getClientConfigInternal writes to it later whenever an unknown id arrives. Each
   * ClientConfigs instance builds its own HashMap, so entries added by one instance are not
   * visible to another.
   */
  private Map<ClientId, ClientConfigInternal> clientConfigMap;

  /**
   * Returns the configuration for the given client with its experiments applied. Unknown clients get a default
   * configuration, which is then kept for later calls.
   */
  public final ClientConfigInternal getClientConfigInternal(ClientConfig clientConfig) {
    // The key is read straight from the public clientId field of the caller's ClientConfig. That
    // id may have come from the constructor's set, from COMMON_CONFIGS, or from a default created
    // by an earlier call.
    ClientConfigInternal config = clientConfigMap.get(clientConfig.clientId);
    // A null result means the id was in neither the constructor's configs nor an earlier fallback.
    // The public PHOTOS_CONFIG_BASE, WALLET_CONFIG_BASE and MAPS_CONFIG_BASE are not in
    // COMMON_CONFIGS. They land in the map only if a caller passes them to the constructor;
    // otherwise their ids take this branch as well.
    if (config == null) {
      // The fallback starts from applyDefaultConfiguration(), as most configs in this file do, and
      // then sets an unknown affinity type and social affinity application 0. The caller's own id
      // is used rather than a fixed one, so the cached entry and the returned config both carry
      // the id that was asked for.
      config =
          ClientConfigInternal.builder()
              .applyDefaultConfiguration()
              .setAffinityType(AffinityType.AFFINITY_TYPE_UNKNOWN)
              .setSocialAffinityApplication(0)
              .setClientId(clientConfig.clientId)
              .build();
      // Only the experiment-free default is stored, so one caller's experiments never leak to the
      // next. Example: a first call for an unlisted id with experiments A returns default plus A
      // and caches the plain default. A second call with experiments B returns default plus B, not
      // default plus A plus B.
      clientConfigMap.put(clientConfig.clientId, config);
    }
    // Experiments are applied to a builder made from the stored config, and only the local
    // variable is reassigned, so the map keeps pointing at the base object. Configs such as the
    // Bigtop ones already applied their own experiments when built, and the caller's experiments
    // go through the same builder step on top of that result.
    config = config.toBuilder().applyExperiments(clientConfig.experiments).build();
    // A new config is built on every call, including for known ids, so two calls with the same
    // ClientConfig give results that are built separately rather than one shared object.
    return config;
  }

  /** Constructs the configs object with the given clients and all the common clients. */
  ClientConfigs(HashSet<ClientConfigInternal> clients) {
    // Sets.union is only a view. immutableCopy() fixes its contents before the loop, with the
    // caller's configs first and then the common ones. A caller config equal to a common one
    // appears just once and passes the duplicate check. A caller config that differs from a common
    // one but shares its id is kept as a separate element and makes the check below throw.
    ImmutableCollection<ClientConfigInternal> allClients = Sets.union(clients, COMMON_CONFIGS).immutableCopy();

    // Created fresh here, so each ClientConfigs instance starts from only its constructor input
    // plus COMMON_CONFIGS, with no fallbacks left over from other instances.
    clientConfigMap = new HashMap<>();

    // Configs are visited in the copied union's order, with caller-supplied ones first. Each
    // iteration checks the id before inserting, so the first config with a given id is placed. A
    // second config with the same id throws IllegalStateException, and the message names the id,
    // so construction fails instead of quietly choosing one.
    for (ClientConfigInternal config : allClients) {
      // Each client id may only be configured once.
      Preconditions.checkState(
          !clientConfigMap.containsKey(config.getClientId()),
          "Duplicated configs for client Id: " + config.getClientId());
      // The check just above runs before this put, so a put never replaces an existing entry.
      // After the loop the map holds exactly one base config for each distinct id in the union.
      clientConfigMap.put(config.getClientId(), config);
    }
  }
}
