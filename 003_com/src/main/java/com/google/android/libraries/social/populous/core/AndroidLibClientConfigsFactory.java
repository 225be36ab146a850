/*
 * Holds a fixed catalogue of ClientConfigInternal objects, one per ClientId, each built once in a
 * static initializer and handed to ClientConfigs by create(). Every config starts from one of
 * three places: a shared base in ClientConfigs (PHOTOS_CONFIG_BASE, WALLET_CONFIG_BASE,
 * MAPS_CONFIG_BASE), a fresh builder with applyDefaultConfiguration or
 * applyDefaultEmailCentricConfiguration, or another config in this class via toBuilder. It then
 * overrides settings such as affinity type, client id, autocompletion categories and social
 * affinity event sources. Derived configs read their parent field while the class initialises, so
 * each parent is declared above its children. The class keeps no mutable state, and create() only
 * gathers the prebuilt instances into a new set.
 */
package com.google.android.libraries.social.populous.core;

import static com.google.android.libraries.social.populous.core.AutocompletionCategory.EMAIL;
import static com.google.android.libraries.social.populous.core.AutocompletionCategory.GROUP;
import static com.google.android.libraries.social.populous.core.AutocompletionCategory.IN_APP_NOTIFICATION_TARGET;
import static com.google.android.libraries.social.populous.core.AutocompletionCategory.PHONE_NUMBER;
import static com.google.android.libraries.social.populous.core.AutocompletionCategory.PROFILE_ID;
import static com.google.android.libraries.social.populous.core.Experiments$Experiment.emptyQueryCache;
import static com.google.android.libraries.social.populous.core.Experiments$Experiment.indexTopN;
import static com.google.android.libraries.social.populous.core.Experiments$Experiment.useRpcLoaderForAutocomplete;
import static com.google.android.libraries.social.populous.core.Experiments$Experiment.useRpcLoaderForGetPeople;
import static com.google.android.libraries.social.populous.core.Experiments$Experiment.useRpcLoaderForListPeopleByKnownId;
import static com.google.android.libraries.social.populous.core.Experiments$Experiment.useRpcLoaderForListRankedTargets;
import static com.google.android.libraries.social.populous.core.SessionContextRules.KEEP_PROFILE_FIELDS_ONLY;
import static social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource.*;

import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.internal.people.v2.ExtensionSet$Extension;
import com.google.social.clients.proto.Application;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget$App;

import java.util.concurrent.TimeUnit;

/**
 * Used to provide client configuations metadata for all Populous client ids in the android Lib
 * tree.
 */
public final class AndroidLibClientConfigsFactory {
  /**
   * Fourteen days expressed in milliseconds via TimeUnit: 14 × 86,400,000 = 1,209,600,000 ms.
   * PHOTOS_CONFIG and PHOTOS_ASSISTANT_CONFIG pass it to setCacheInvalidateTimeMs, and every
   * config built from those two inherits it.
   */
  private static final long TWO_WEEK_MS = TimeUnit.DAYS.toMillis(14);

  /**
   * Root of the PHOTOS_CONFIG family: copies PHOTOS_CONFIG_BASE and changes only the cache
   * invalidation time and phone-number formatting, which is switched off.
   * PHOTOS_WITH_GROUPS_CONFIG and PHOTOS_EASY_SHARING_CONFIG are built from this instance, so both
   * inherit these two settings, and it is also registered in create() under its own client id. It
   * must stay declared above its children, because a simple-name read of a static field declared
   * later is rejected as an illegal forward reference.
   */
  private static final ClientConfigInternal PHOTOS_CONFIG =
      ClientConfigs.PHOTOS_CONFIG_BASE
          .toBuilder()
          .setCacheInvalidateTimeMs(TWO_WEEK_MS)
          .setShouldFormatPhoneNumbers(false)
          .build();
  /**
   * Extends PHOTOS_CONFIG rather than the base, so it keeps the two-week invalidation and
   * unformatted phone numbers. Setting the merged person source affinity types to an empty set
   * drops whatever the base carried. GROUP goes through addAutocompletionCategory, applied to the
   * inherited categories, rather than through setAutocompletionCategories as most configs here do.
   */
  private static final ClientConfigInternal PHOTOS_WITH_GROUPS_CONFIG =
      PHOTOS_CONFIG
          .toBuilder()
          .setAffinityType(AffinityType.PHOTOS_SUGGESTED_TARGETS)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of())
          .setClientId(ClientId.PHOTOS_WITH_GROUPS_CONFIG)
          .addAutocompletionCategory(GROUP)
          .build();
  /**
   * Child of PHOTOS_WITH_GROUPS_CONFIG that narrows it. The autocompletion categories are replaced
   * by IN_APP_NOTIFICATION_TARGET alone, so the GROUP category its parent added is gone, and
   * setReturnServerContactsOnly(true) is turned on. Affinity type and client id change, while the
   * empty merged-source set and the cache settings come from the parent unchanged.
   */
  private static final ClientConfigInternal PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG =
      PHOTOS_WITH_GROUPS_CONFIG
          .toBuilder()
          .setAffinityType(AffinityType.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
          .setClientId(ClientId.PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG)
          .setReturnServerContactsOnly(true)
          .setAutocompletionCategories(
              ImmutableSet.of(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .build();

  /**
   * Second child of PHOTOS_CONFIG, parallel to PHOTOS_WITH_GROUPS_CONFIG, with the same affinity
   * type and empty merged-source set. It sets EMAIL as its only category, uses its own
   * PeopleApiAutocompleteClient id and keeps only contacts that have a profile id. The session
   * context rule set applies KEEP_PROFILE_FIELDS_ONLY to both empty and non-empty queries, so both
   * query modes follow one rule. All four event sources are supplied, one for each pairing of
   * autocomplete or suggestion with person or field.
   */
  private static final ClientConfigInternal PHOTOS_EASY_SHARING_CONFIG =
      PHOTOS_CONFIG
          .toBuilder()
          .setAffinityType(AffinityType.PHOTOS_SUGGESTED_TARGETS)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of())
          .setClientId(ClientId.PHOTOS_EASY_SHARING_CONFIG)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.PHOTOS_EASY_SHARING)
          .setReturnContactsWithProfileIdOnly(true)
          .setAutocompletionCategories(ImmutableSet.of(EMAIL))
          .setSessionContextRuleSet(
              SessionContextRuleSet.builder()
                  .setEmptyQueryFieldRule(KEEP_PROFILE_FIELDS_ONLY)
                  .setNonEmptyQueryFieldRule(KEEP_PROFILE_FIELDS_ONLY)
                  .build())
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_FIELD)
                  .build())
          .build();
  /**
   * Inherits the session rule set, event sources, autocomplete client id and profile-id filter
   * from PHOTOS_EASY_SHARING_CONFIG. It then applies the same three narrowing overrides as the
   * other _IANTS_ONLY variants: the in-app-only affinity type, server contacts only, and
   * IN_APP_NOTIFICATION_TARGET as the sole category, which here replaces EMAIL.
   */
  private static final ClientConfigInternal PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG =
      PHOTOS_EASY_SHARING_CONFIG
          .toBuilder()
          .setAffinityType(AffinityType.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
          .setClientId(ClientId.PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG)
          .setReturnServerContactsOnly(true)
          .setAutocompletionCategories(
              ImmutableSet.of(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .build();

  /**
   * Built from PHOTOS_CONFIG_BASE, not PHOTOS_CONFIG, so it repeats the two-week invalidation time
   * but does not call setShouldFormatPhoneNumbers(false), and phone formatting stays at whatever
   * the base holds. Affinity type and autocompletion categories are also left as in the base. Only
   * the client id and the event sources are added.
   */
  private static final ClientConfigInternal PHOTOS_ASSISTANT_CONFIG =
      ClientConfigs.PHOTOS_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.PHOTOS_ASSISTANT)
          .setCacheInvalidateTimeMs(TWO_WEEK_MS)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_FIELD)
                  .build())
          .build();
  /**
   * Same narrowing pattern as the other _IANTS_ONLY configs, applied to PHOTOS_ASSISTANT_CONFIG.
   * It keeps that parent's event sources and phone formatting while switching to the in-app-only
   * affinity type, server contacts only and a single IN_APP_NOTIFICATION_TARGET category.
   */
  private static final ClientConfigInternal PHOTOS_ASSISTANT_IANTS_ONLY_CONFIG =
      PHOTOS_ASSISTANT_CONFIG
          .toBuilder()
          .setAffinityType(AffinityType.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
          .setClientId(ClientId.PHOTOS_ASSISTANT_IANTS_ONLY)
          .setReturnServerContactsOnly(true)
          .setAutocompletionCategories(
              ImmutableSet.of(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
          .build();

  /**
   * Copies WALLET_CONFIG_BASE and sets only the client id and event sources. Unlike
   * WALLET_SEND_CONFIG it leaves the autocompletion categories alone, so any change to the base
   * categories shows up here.
   */
  private static final ClientConfigInternal WALLET_REQUEST_CONFIG =
      ClientConfigs.WALLET_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.WALLET_REQUEST)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      WALLET_REQUEST_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(WALLET_REQUEST_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(WALLET_REQUEST_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(WALLET_REQUEST_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /**
   * Sibling of WALLET_REQUEST_CONFIG built from the same base. It differs by client id, by event
   * sources, and by an explicit EMAIL plus PHONE_NUMBER category set that replaces the base's
   * categories.
   */
  private static final ClientConfigInternal WALLET_SEND_CONFIG =
      ClientConfigs.WALLET_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.WALLET_SEND)
          .setAutocompletionCategories(ImmutableSet.of(EMAIL, PHONE_NUMBER))
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(WALLET_SEND_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(WALLET_SEND_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(WALLET_SEND_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(WALLET_SEND_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /**
   * Built from a fresh builder rather than a shared base. applyDefaultConfiguration runs first, so
   * each later setter overrides the default it touches, and any field not set here keeps the
   * default. Results are capped at 50, and the owner-field filter and the session-closed logging
   * flag are both set. Here the event source constants are qualified with
   * SocialAffinityEventSource, though the wildcard static import would also resolve them
   * unqualified.
   */
  private static final ClientConfigInternal EMERGENCY_ASSIST_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setAffinityType(AffinityType.POMEROY_AFFINITY)
          .setAutocompletionCategories(
              ImmutableSet.of(EMAIL, PHONE_NUMBER, IN_APP_NOTIFICATION_TARGET))
          .setClientId(ClientId.EMERGENCY_ASSIST)
          .setMaxAutocompletions(50)
          .setMergedPersonSourceOptionsAffinityTypes(ImmutableSet.of())
          .setPeopleApiAppType(InAppNotificationTarget$App.POMEROY)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.EMERGENCY_ASSIST)
          .setShouldFilterOwnerFields(true)
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.POMEROY_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.POMEROY_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.POMEROY_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.POMEROY_SUGGESTIONS_FIELD)
                  .build())
          .setSocialAffinityApplication(Application.EMERGENCY_ASSIST)
          .build();

  /**
   * Default-configured like EMERGENCY_ASSIST_CONFIG, with PHONE_NUMBER as the only category and
   * the largest result cap in this class, 500. The minimum TopN cache callback status is FULL,
   * where GMAIL_COMPOSE_CONFIG uses PARTIAL.
   */
  private static final ClientConfigInternal ALLO_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.ALLO)
          .setAffinityType(AffinityType.ALLO_AFFINITY)
          .setAutocompletionCategories(ImmutableSet.of(PHONE_NUMBER))
          .setSocialAffinityApplication(Application.ALLO)
          .setMaxAutocompletions(500)
          .setMinimumTopNCacheCallbackStatus(ClientConfigInternal$TopNCacheStatus.FULL)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      SocialAffinityEventSource.ALLO_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      SocialAffinityEventSource.ALLO_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(
                      SocialAffinityEventSource.ALLO_SUGGESTIONS_PERSON)
                  .setSocialAffinitySuggestionFieldEventSource(
                      SocialAffinityEventSource.ALLO_SUGGESTIONS_FIELD)
                  .build())
          .setShouldFilterOwnerFields(true)
          .build();

  /**
   * Parent of MAPS_ETA_SHARING_CONFIG. It copies MAPS_CONFIG_BASE and replaces the categories with
   * four: EMAIL, PHONE_NUMBER, PROFILE_ID and IN_APP_NOTIFICATION_TARGET. The child inherits this
   * set, so editing it here changes both client ids.
   */
  private static final ClientConfigInternal MAPS_LOCATION_SHARING_CONFIG =
      ClientConfigs.MAPS_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.MAPS_LOCATION_SHARING)
          .setAutocompletionCategories(
              ImmutableSet.of(EMAIL, PHONE_NUMBER, PROFILE_ID, IN_APP_NOTIFICATION_TARGET))
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      MAPS_SHARING_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(MAPS_SHARING_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      MAPS_SHARING_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      MAPS_SHARING_SUGGESTIONS_FIELD)
                  .build())
          .build();
  /**
   * Reuses everything from MAPS_LOCATION_SHARING_CONFIG, including its four categories. It
   * replaces only the client id and the whole SocialAffinityAllEventSource, so none of the
   * parent's event sources carry over.
   */
  private static final ClientConfigInternal MAPS_ETA_SHARING_CONFIG =
      MAPS_LOCATION_SHARING_CONFIG
          .toBuilder()
          .setClientId(ClientId.MAPS_ETA_SHARING)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      MAPS_ETA_SHARING_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      MAPS_ETA_SHARING_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      MAPS_ETA_SHARING_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      MAPS_ETA_SHARING_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /**
   * Derived from MAPS_CONFIG_BASE directly, not from MAPS_LOCATION_SHARING_CONFIG, so it keeps the
   * base categories. Empty-query results are grouped FIELD_FLATTENED, only contacts with a profile
   * id are returned, and at most 100 come back. Its two suggestion event sources are the constants
   * without SUGGESTIONS in their names.
   */
  private static final ClientConfigInternal MAPS_CAR_JOURNEY_SHARING_CONFIG =
      ClientConfigs.MAPS_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.MAPS_CAR_JOURNEY_SHARING)
          .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
          .setReturnContactsWithProfileIdOnly(true)
          .setMaxAutocompletions(100)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(
                      MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(
                      MAPS_CAR_JOURNEY_SHARING_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(
                      MAPS_CAR_JOURNEY_SHARING_FIELD)
                  .build())
          .build();

  /**
   * Small default-based config with EMAIL and PHONE_NUMBER categories and the MINIMAL_DOMAIN
   * autocomplete client. No SocialAffinityAllEventSource is set, so that field keeps whatever
   * applyDefaultConfiguration leaves in it.
   */
  private static final ClientConfigInternal MY_BUSINESS_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.MY_BUSINESS)
          .setAffinityType(AffinityType.MY_BUSINESS_AFFINITY)
          .setAutocompletionCategories(ImmutableSet.of(EMAIL, PHONE_NUMBER))
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.MINIMAL_DOMAIN)
          .setSocialAffinityApplication(Application.VEGA)
          .build();

  /**
   * Shared parent of TEZ_HOME_CONFIG, TEZ_INVITE_CONFIG and TEZ_RECHARGE_CONFIG, and also
   * registered in create() as a client config of its own under ClientId.TEZ, despite the _BASE
   * suffix. It sets four categories, the KABOO in-app target app type, PROFILE_CENTRIC metadata
   * field ordering and owner-field filtering, but no event sources. Each child adds its own event
   * sources.
   */
  private static final ClientConfigInternal TEZ_CONFIG_BASE =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.TEZ)
          .setAffinityType(AffinityType.TEZ_AFFINITY)
          .setAutocompletionCategories(
              ImmutableSet.of(EMAIL, PHONE_NUMBER, PROFILE_ID, IN_APP_NOTIFICATION_TARGET))
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.CONTENT_SHARING_DEFAULT)
          .setPeopleApiAppType(InAppNotificationTarget$App.KABOO)
          .setSocialAffinityApplication(Application.PAISA)
          .setMetadataFieldOrderingConvention(
              ClientConfigInternal$MetadataFieldOrderingConvention.PROFILE_CENTRIC)
          .setShouldFilterOwnerFields(true)
          .build();
  /**
   * Inherits all of TEZ_CONFIG_BASE, including its four categories, and adds only a client id and
   * the TEZ_HOME event sources.
   */
  private static final ClientConfigInternal TEZ_HOME_CONFIG =
      TEZ_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.TEZ_HOME)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(TEZ_HOME_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(TEZ_HOME_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(TEZ_HOME_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(TEZ_HOME_SUGGESTIONS_FIELD)
                  .build())
          .build();
  /**
   * Like TEZ_HOME_CONFIG, but it also passes false to
   * setShouldCreateSeparateInAppNotificationTargetResults, and it is the only config here that
   * sets that flag. Its event sources are the plain TEZ_ constants, with no further qualifier in
   * their names.
   */
  private static final ClientConfigInternal TEZ_INVITE_CONFIG =
      TEZ_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.TEZ_INVITE)
          .setShouldCreateSeparateInAppNotificationTargetResults(false)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(TEZ_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(TEZ_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(TEZ_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(TEZ_SUGGESTIONS_FIELD)
                  .build())
          .build();
  /**
   * Narrows the four inherited categories down to PHONE_NUMBER alone. App type, ordering
   * convention and owner filtering still come from TEZ_CONFIG_BASE.
   */
  private static final ClientConfigInternal TEZ_RECHARGE_CONFIG =
      TEZ_CONFIG_BASE
          .toBuilder()
          .setClientId(ClientId.TEZ_RECHARGE)
          .setAutocompletionCategories(ImmutableSet.of(PHONE_NUMBER))
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(TEZ_RECHARGE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(TEZ_RECHARGE_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(TEZ_RECHARGE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(TEZ_RECHARGE_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /**
   * Capped at 15 results and uses the MINIMAL_DOMAIN_GLOBAL client. applyExperiments runs after
   * all the setters, with an Experiments object whose builder enables only indexTopN.
   * GMAIL_COMPOSE_CONFIG follows the same pattern with six flags.
   */
  private static final ClientConfigInternal PAY_SEND_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setAffinityType(AffinityType.PAY_AFFINITY)
          .setAutocompletionCategories(ImmutableSet.of(EMAIL, PHONE_NUMBER))
          .setClientId(ClientId.PAY_SEND)
          .setMaxAutocompletions(15)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.MINIMAL_DOMAIN_GLOBAL)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(PAY_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(PAY_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(PAY_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(PAY_SUGGESTIONS_FIELD)
                  .build())
          .setSocialAffinityApplication(Application.WALLET)
          .setShouldFilterOwnerFields(true)
          .applyExperiments(
              new Experiments.Builder().setExperimentEnabled(indexTopN, true).build())
          .build();

  /**
   * Starts from applyDefaultEmailCentricConfiguration instead of applyDefaultConfiguration. It
   * sets no autocompletion categories and no result cap, so both come from the email-centric
   * defaults.
   */
  private static final ClientConfigInternal GOOGLE_HOME_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultEmailCentricConfiguration()
          .setClientId(ClientId.GOOGLE_HOME)
          .setAffinityType(AffinityType.GOOGLE_HOME_APP_AFFINITY)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.EMAIL_CENTRIC_WITH_BLOCKS)
          .setSocialAffinityApplication(Application.CHROMECAST)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(GOOGLE_HOME_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(GOOGLE_HOME_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(GOOGLE_HOME_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(GOOGLE_HOME_SUGGESTIONS_FIELD)
                  .build())
          .build();

  /**
   * Default-configured with EMAIL and PHONE_NUMBER categories and the MINIMAL_PERSON_ONLY client.
   * Like MAPS_CAR_JOURNEY_SHARING_CONFIG, it groups empty-query results FIELD_FLATTENED, and its
   * event sources are the KITE_DOC_SHARE constants.
   */
  private static final ClientConfigInternal KITE_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultConfiguration()
          .setClientId(ClientId.KITE)
          .setAffinityType(AffinityType.KITE_AFFINITY)
          .setSocialAffinityApplication(Application.KHAZANA)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.MINIMAL_PERSON_ONLY)
          .setAutocompletionCategories(ImmutableSet.of(EMAIL, PHONE_NUMBER))
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinityAutocompletePersonEventSource(KITE_DOC_SHARE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinitySuggestionPersonEventSource(KITE_DOC_SHARE_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(KITE_DOC_SHARE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionFieldEventSource(KITE_DOC_SHARE_SUGGESTIONS_FIELD)
                  .build())
          .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
          .build();

  /**
   * Email-centric defaults narrowed to the EMAIL category. It is the only config here that sets
   * the merged person source options affinity types to a non-empty set, holding
   * ANDROID_EMERGENCY_AFFINITY. The PHOTOS children and EMERGENCY_ASSIST_CONFIG set theirs to an
   * empty set instead.
   */
  private static final ClientConfigInternal ANDROID_EMERGENCY_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultEmailCentricConfiguration()
          .setClientId(ClientId.ANDROID_EMERGENCY)
          .setAffinityType(AffinityType.ANDROID_EMERGENCY_AFFINITY)
          .setMergedPersonSourceOptionsAffinityTypes(
              ImmutableSet.of(MergedPersonSourceOptionsAffinityType.ANDROID_EMERGENCY_AFFINITY))
          .setAutocompletionCategories(ImmutableSet.of(EMAIL))
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.EMAIL_CENTRIC_WITH_BLOCKS)
          .setSocialAffinityApplication(Application.ANDROID_EMERGENCY)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinitySuggestionFieldEventSource(
                      EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(
                      EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_FIELD)
                  .setSocialAffinityAutocompletePersonEventSource(
                      EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_PERSON)
                  .build())
          .build();

  /**
   * Parent of NANDHI_CONFIG. setCacheInvalidateTimeMs gets -1 rather than a duration, and
   * ClientConfigs.ONE_DAY_MS sets the refresh window. Results are capped at 10, people requests
   * carry the TLS_FILL_FIELD extension, and server and device contacts are not mixed. Both
   * suggestion event sources reuse the GMAIL_COMPOSE_AUTOCOMPLETE constants, so suggestion and
   * autocomplete events report the same source. Six experiments are enabled, four RPC-loader
   * switches plus indexTopN and emptyQueryCache, and the minimum TopN cache callback status is
   * PARTIAL.
   */
  private static final ClientConfigInternal GMAIL_COMPOSE_CONFIG =
      ClientConfigInternal.builder()
          .applyDefaultEmailCentricConfiguration()
          .setAffinityType(AffinityType.GMAIL_COMPOSE)
          .setClientId(ClientId.GMAIL_COMPOSE)
          .setCacheInvalidateTimeMs(-1)
          .setCacheRefreshWindowMs(ClientConfigs.ONE_DAY_MS)
          .setMaxAutocompletions(10)
          .setPeopleApiAutocompleteClientId(PeopleApiAutocompleteClient.GMAIL_ANDROID)
          .setPeopleRequestsExtensions(ImmutableSet.of(ExtensionSet$Extension.TLS_FILL_FIELD))
          .setShouldLogActionAfterAutocompleteSessionClosedException(true)
          .setShouldMixServerAndDeviceContacts(false)
          .setSocialAffinityApplication(Application.GMAIL)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinitySuggestionFieldEventSource(GMAIL_COMPOSE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(GMAIL_COMPOSE_AUTOCOMPLETE_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(GMAIL_COMPOSE_AUTOCOMPLETE_FIELD)
                  .setSocialAffinityAutocompletePersonEventSource(GMAIL_COMPOSE_AUTOCOMPLETE_PERSON)
                  .build())
          .applyExperiments(
              new Experiments.Builder()
                  .setExperimentEnabled(useRpcLoaderForListRankedTargets, true)
                  .setExperimentEnabled(useRpcLoaderForListPeopleByKnownId, true)
                  .setExperimentEnabled(useRpcLoaderForGetPeople, true)
                  .setExperimentEnabled(useRpcLoaderForAutocomplete, true)
                  .setExperimentEnabled(indexTopN, true)
                  .setExperimentEnabled(emptyQueryCache, true)
                  .build())
          .setMinimumTopNCacheCallbackStatus(ClientConfigInternal$TopNCacheStatus.PARTIAL)
          .build();

  /**
   * Copies GMAIL_COMPOSE_CONFIG wholesale. It inherits the -1 invalidation time, the one-day
   * refresh window, the cap of 10, the TLS_FILL_FIELD extension, the GMAIL_ANDROID autocomplete
   * client, all six experiments and the PARTIAL cache status. Only affinity type, client id,
   * social affinity application and event sources are replaced, so later edits to the parent flow
   * through to this config.
   */
  private static final ClientConfigInternal NANDHI_CONFIG =
      GMAIL_COMPOSE_CONFIG
          .toBuilder()
          .setAffinityType(AffinityType.NANDHI_TEST_SCHEDULER_AFFINITY)
          .setClientId(ClientId.NANDHI)
          .setSocialAffinityApplication(Application.NANDHI)
          .setSocialAffinityAllEventSource(
              SocialAffinityAllEventSource.builder()
                  .setSocialAffinitySuggestionFieldEventSource(
                      NANDHI_TEST_SCHEDULER_SUGGESTIONS_FIELD)
                  .setSocialAffinitySuggestionPersonEventSource(
                      NANDHI_TEST_SCHEDULER_SUGGESTIONS_PERSON)
                  .setSocialAffinityAutocompleteFieldEventSource(
                      NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_FIELD)
                  .setSocialAffinityAutocompletePersonEventSource(
                      NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_PERSON)
                  .build())
          .build();

  /**
   * Builds a new ClientConfigs on each call from the 25 static configs. Those configs are created
   * once, when the class initialises, and the same ClientConfigInternal objects are passed on
   * every call.
   */
  public static ClientConfigs create() {
    // Sets.newHashSet collects the configs into a new mutable HashSet. Its iteration order is not
    // this listing order, and two configs equal under ClientConfigInternal.equals would be stored
    // once. Every static config in this class is listed, including the parents TEZ_CONFIG_BASE and
    // PHOTOS_CONFIG, so a new config has to be added here as well as declared, or ClientConfigs
    // never receives it.
    return new ClientConfigs(
        Sets.newHashSet(
            PHOTOS_ASSISTANT_CONFIG,
            PHOTOS_CONFIG,
            PHOTOS_WITH_GROUPS_CONFIG,
            PHOTOS_EASY_SHARING_CONFIG,
            PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG,
            PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG,
            PHOTOS_ASSISTANT_IANTS_ONLY_CONFIG,
            WALLET_REQUEST_CONFIG,
            WALLET_SEND_CONFIG,
            EMERGENCY_ASSIST_CONFIG,
            MAPS_LOCATION_SHARING_CONFIG,
            MAPS_CAR_JOURNEY_SHARING_CONFIG,
            MAPS_ETA_SHARING_CONFIG,
            MY_BUSINESS_CONFIG,
            ALLO_CONFIG,
            TEZ_CONFIG_BASE,
            TEZ_HOME_CONFIG,
            TEZ_INVITE_CONFIG,
            TEZ_RECHARGE_CONFIG,
            PAY_SEND_CONFIG,
            GOOGLE_HOME_CONFIG,
            KITE_CONFIG,
            ANDROID_EMERGENCY_CONFIG,
            GMAIL_COMPOSE_CONFIG,
            NANDHI_CONFIG));
  }
}
