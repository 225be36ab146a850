/*
 * Builds a fixed catalogue of autocomplete client configurations once, when the class is
 * initialized, and serves lookups of them by client id on each instance. The static block builds
 * each ClientConfigInternal through its builder. Many are made by copying an earlier config with
 * toBuilder() and overriding a few fields, and the registered ones are then gathered into
 * CLIENT_CONFIGS. Each ClientConfigs instance copies either that set or a set supplied by the
 * caller into a map, and rejects a second config with an id already present.
 * getClientConfigInternal looks up the caller's ClientConfig by id and returns the stored config
 * rebuilt with the caller's experiments applied.
 */
package com.google.android.libraries.social.populous.core;

import com.google.android.libraries.social.populous.core.ClientConfigInternal$MetadataFieldOrderingConvention;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.Experiments$Experiment;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;
import com.google.internal.people.v2.ExtensionSet$Extension;
import com.google.internal.people.v2.ListAutocompleteRequest;
import com.google.internal.people.v2.ListAutocompleteRequest$Client;
import com.google.social.clients.proto.Application;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget$App;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.RequestMaskContainer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import social.discovery.SaesOuterClass.Saes;

/**
 * The static catalogue is shared by every instance. Each instance has only clientConfigMap as its
 * own state, which its constructor fills and getClientConfigInternal afterwards only reads.
 */
public final class ClientConfigs {

  /**
   * One hour is 3,600,000 ms. It is the cache refresh window of FAMILYLINK_CONTACTS_CONFIG and
   * UNICORN_CONFIG.
   */
  private static final long ONE_HOUR_MS = TimeUnit.HOURS.toMillis(1);
  /**
   * One day is 86,400,000 ms. It is the refresh window of both DRIVE_* configs and of
   * GMAIL_COMPOSE_CONFIG, and so of the config copied from it. Unlike the neighbouring constants
   * it has package access, so other classes in this package can read it.
   */
  static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
  /**
   * Fourteen days is 14 × 86,400,000 = 1,209,600,000 ms. It is the invalidation time of
   * PHOTOS_CONFIG_BASE, and PHOTOS_CONFIG and PHOTOS_ASSISTANT_CONFIG set it again.
   */
  private static final long TWO_WEEKS_MS = TimeUnit.DAYS.toMillis(14);
  /**
   * Thirty days is 30 × 86,400,000 = 2,592,000,000 ms, which is above Integer.MAX_VALUE
   * (2,147,483,647). TimeUnit.toMillis returns a long, and keeping these constants long holds that
   * value without overflow. It is used only as the invalidation time of GMAIL_COMPOSE_CONFIG,
   * which the config copied from it inherits.
   */
  private static final long THIRTY_DAYS_MS = TimeUnit.DAYS.toMillis(30);

  /**
   * Keyed by each config's own clientId field. Only the constructors write to it, and their
   * containsKey check keeps one entry per id; only getClientConfigInternal reads it. The map
   * belongs to the instance, so two ClientConfigs objects built from different sets answer lookups
   * independently.
   */
  private final Map<ClientId, ClientConfigInternal> clientConfigMap = new HashMap<>();

  /**
   * Root of the sample family: SAMPLE_CONFIG is copied from it, and the other SAMPLE_* configs are
   * copied from SAMPLE_CONFIG or from one another. Like every static config field here, it is
   * declared without a value and assigned exactly once in the static block below.
   */
  private static final ClientConfigInternal PEOPLE_PLAYGROUND_CONFIG;

  /**
   * Returns the internal config registered for the client id of the provided {@link ClientConfig},
   * with the experiments of that {@link ClientConfig} applied.
   */
  public final ClientConfigInternal getClientConfigInternal(ClientConfig config) {
    // The lookup uses only config.clientId. The only other part of the caller's ClientConfig read
    // here is its experiments, further down.
    ClientConfigInternal configInternal = clientConfigMap.get(config.clientId);
    // A null result means no config in this instance's map has that id, for example when the
    // instance was built from a custom set that left it out. That case throws
    // IllegalArgumentException; no default config is returned.
    if (configInternal == null) {
      // String.valueOf turns a null clientId into "null" rather than throwing, so the message can
      // still be built. HashMap.get also accepts a null key and returns null here.
      String clientId = String.valueOf(config.clientId);
      // The extra capacity of 27 equals the length of "ClientConfig undefined for ", so the
      // builder is presized for the prefix plus the id text. A wrong size would only make the
      // builder grow; the message would not change.
      throw new IllegalArgumentException(
          new StringBuilder(27 + clientId.length())
              .append("ClientConfig undefined for ")
              .append(clientId)
              .toString()
      );
    }
    // The map entry itself is left in place. The caller's experiments go onto a builder obtained
    // from it with toBuilder(), and the built result is what gets returned. Some stored configs
    // already had experiments applied when the static block built them, for example indexTopN on
    // DYNAMITE_DOMAIN_CONFIG or emptyQueryCache on SAMPLE_EMPTY_QUERY_CACHE_CONFIG. How those
    // combine with the caller's is up to applyExperiments.
    configInternal = configInternal.toBuilder()
        .applyExperiments(config.experiments)
        .build();
    // The build happens on every call, so repeated lookups for the same id each run a toBuilder
    // and build round trip.
    return configInternal;
  }

  /**
   * Loads the built-in catalogue. Java finishes the static block before any constructor can run,
   * so CLIENT_CONFIGS is already assigned here. ImmutableSet iterates in the order the elements
   * were written, so configs are checked and inserted in the order listed at the end of the static
   * block.
   */
  public ClientConfigs() {
      // Guava's UnmodifiableIterator throws on remove(). The loop only reads from it.
      UnmodifiableIterator<ClientConfigInternal> iter = CLIENT_CONFIGS.iterator();
      // If a check below fails, the exception leaves the map partly filled, but the constructor
      // then never returns, so no caller receives that half-built instance.
      while (iter.hasNext()) {
        ClientConfigInternal config = iter.next();
        // The id text for the failure message is built on each pass, before the check runs, even
        // though it is used only when the check fails.
        String clientIdString = String.valueOf(config.clientId);

        // checkState throws IllegalStateException, a different type from the
        // IllegalArgumentException thrown by the lookup. The capacity 34 is the length of the
        // message prefix. Each of PHOTOS_CONFIG_BASE, MAPS_CONFIG_BASE, WALLET_CONFIG_BASE and
        // GALLERY_CONFIG_BASE shares its client id with a registered config, so adding any of them
        // to CLIENT_CONFIGS would make this check throw when ClientConfigs is constructed.
        Preconditions.checkState(
              !clientConfigMap.containsKey(config.clientId),
              new StringBuilder(34 + clientIdString.length())
                  .append("Duplicated configs for client Id: ")
                  .append(clientIdString)
                  .toString());

        // Reached only after the check has passed, so put never overwrites an existing entry.
        clientConfigMap.put(config.clientId, config);
      }
  }

  /** Holds the given configs instead of the fixed set, with the same duplicate-id check. */
  public ClientConfigs(Set<ClientConfigInternal> configs) {
    // Iterates in whatever order the given Set provides. A null set, or a null element, fails with
    // NullPointerException at this loop or at config.clientId. The set itself is not kept; only
    // its elements go into the map.
    for (ClientConfigInternal config : configs) {
      // Same rule as the no-argument constructor. The message is built by string concatenation
      // instead of a presized StringBuilder, and the resulting text is identical.
      Preconditions.checkState(
          !clientConfigMap.containsKey(config.clientId),
          "Duplicated configs for client Id: " + config.clientId);
      // Entries are added only here and in the other constructor. This class has no method that
      // adds or removes a config after construction.
      clientConfigMap.put(config.clientId, config);
    }
  }

  /**
   * Copied from PEOPLE_PLAYGROUND_CONFIG, so it keeps that config's GROUP category,
   * PEOPLE_PLAYGROUND autocomplete client, affinity type, application and event sources. Four of
   * the other SAMPLE_* configs are copied directly from it.
   */
  private static final ClientConfigInternal SAMPLE_CONFIG;

  // Sample config limited to email autocompletions.
  private static final ClientConfigInternal SAMPLE_EMAIL_CENTRIC_CONFIG;

  // Sample config that mixes server and device contacts.
  private static final ClientConfigInternal SAMPLE_CORANKING_CONFIG;

  // Like SAMPLE_CORANKING_CONFIG, but uses coalesced AC ranking
  private static final ClientConfigInternal SAMPLE_COALESCED_AC_CONFIG;

  // Sample config with {@code ClientConfigInternal#minimumTopNCacheCallbackStatus} set to
  // {@code TopNCacheStatus#EMPTY}.
  private static final ClientConfigInternal SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE_CONFIG;

  // Sample config with the empty query cache experiment enabled.
  private static final ClientConfigInternal SAMPLE_EMPTY_QUERY_CACHE_CONFIG;

  /**
   * Parent of the whole DYNAMITE_* family, and registered itself. The other three
   * DYNAMITE_DOMAIN_* configs and DYNAMITE_OUT_OF_DOMAIN_CONFIG are copied from it, and the three
   * remaining out-of-domain configs are copied from DYNAMITE_OUT_OF_DOMAIN_CONFIG.
   */
  private static final ClientConfigInternal DYNAMITE_DOMAIN_CONFIG;
  private static final ClientConfigInternal DYNAMITE_DOMAIN_INVITE_CONFIG;
  private static final ClientConfigInternal DYNAMITE_DOMAIN_HOME_CONFIG;
  private static final ClientConfigInternal DYNAMITE_DOMAIN_COMPOSE_CONFIG;

  /**
   * Copied from DYNAMITE_DOMAIN_CONFIG rather than built from defaults, and in turn the parent of
   * the three DYNAMITE_OUT_OF_DOMAIN_* variants declared after it.
   */
  private static final ClientConfigInternal DYNAMITE_OUT_OF_DOMAIN_CONFIG;
  private static final ClientConfigInternal DYNAMITE_OUT_OF_DOMAIN_INVITE_CONFIG;
  private static final ClientConfigInternal DYNAMITE_OUT_OF_DOMAIN_HOME_CONFIG;
  private static final ClientConfigInternal DYNAMITE_OUT_OF_DOMAIN_COMPOSE_CONFIG;

  /**
   * Package-visible template carrying ClientId.PHOTOS. It is not in CLIENT_CONFIGS; PHOTOS_CONFIG,
   * copied from it, carries the same id and is the config that gets registered.
   */
  static final ClientConfigInternal PHOTOS_CONFIG_BASE;

  private static final ClientConfigInternal FAMILYLINK_CONTACTS_CONFIG;

  private static final ClientConfigInternal UNICORN_CONFIG;

  private static final ClientConfigInternal DRIVE_SHARE_CONFIG;

  private static final ClientConfigInternal DRIVE_APPROVALS_CONFIG;

  /**
   * Package-visible template carrying ClientId.WALLET_REQUEST. It is not registered;
   * WALLET_REQUEST_CONFIG, copied from it, registers that id instead.
   */
  static final ClientConfigInternal WALLET_CONFIG_BASE;

  private static final ClientConfigInternal TRIPS_CONFIG;

  /**
   * Package-visible template carrying ClientId.MAPS_LOCATION_SHARING, the id that
   * MAPS_LOCATION_SHARING_CONFIG registers. Every other MAPS_* config is copied from it, directly
   * or, for MAPS_ETA_SHARING_CONFIG, through MAPS_LOCATION_SHARING_CONFIG.
   */
  static final ClientConfigInternal MAPS_CONFIG_BASE;

  private static final ClientConfigInternal MAPS_PLACE_SHARING_CONFIG;

  private static final ClientConfigInternal MAPS_PLACE_IN_APP_SHARING_CONFIG;

  private static final ClientConfigInternal MAPS_JOURNEY_SHARING_CONFIG;

  private static final ClientConfigInternal MAPS_PLAN_SHARING_CONFIG;

  private static final ClientConfigInternal MAPS_OTHER_SHARING_CONFIG;

  private static final ClientConfigInternal MAPS_OTHER_IN_APP_SHARING_CONFIG;

  private static final ClientConfigInternal NEWS_CONFIG;

  private static final ClientConfigInternal VOICE_CONFIG;

  // Used by Jamboard
  private static final ClientConfigInternal JAMBOARD_CONFIG;

  private static final ClientConfigInternal SOCIETY_CONFIG;

  /**
   * Template carrying ClientId.GALLERY_SHARE that is never registered. GALLERY_SHARE_CONFIG and
   * GALLERY_COMMENTS_CONFIG copy it and add the event sources, which the template itself never
   * sets.
   */
  private static final ClientConfigInternal GALLERY_CONFIG_BASE;
  private static final ClientConfigInternal GALLERY_SHARE_CONFIG;
  private static final ClientConfigInternal GALLERY_COMMENTS_CONFIG;

  // Used by Photos
  private static final ClientConfigInternal PHOTOS_CONFIG;

  /**
   * Copied from PHOTOS_CONFIG and adds GROUP to the categories it inherits.
   */
  private static final ClientConfigInternal PHOTOS_WITH_GROUPS_CONFIG;

  private static final ClientConfigInternal PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG;

  /**
   * Built in two statements through a local builder, so that a SessionContextRuleSet can be
   * prepared between them.
   */
  private static final ClientConfigInternal PHOTOS_EASY_SHARING_CONFIG;

  private static final ClientConfigInternal PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG;

  // Used by Assistant Photos
  private static final ClientConfigInternal PHOTOS_ASSISTANT_CONFIG;

  private static final ClientConfigInternal PHOTOS_ASSISTANT_IANTS_ONLY_CONFIG;

  private static final ClientConfigInternal WALLET_REQUEST_CONFIG;

  private static final ClientConfigInternal WALLET_SEND_CONFIG;

  private static final ClientConfigInternal EMERGENCY_ASSIST_CONFIG;

  private static final ClientConfigInternal ALLO_CONFIG;

  private static final ClientConfigInternal MAPS_LOCATION_SHARING_CONFIG;

  private static final ClientConfigInternal MAPS_ETA_SHARING_CONFIG;

  private static final ClientConfigInternal MAPS_CAR_JOURNEY_SHARING_CONFIG;

  private static final ClientConfigInternal MY_BUSINESS_CONFIG;

  // Base configuration that the Tez configs below are derived from.
  private static final ClientConfigInternal TEZ_CONFIG_BASE;
  /**
   * TEZ_HOME_CONFIG, TEZ_INVITE_CONFIG and TEZ_RECHARGE_CONFIG each copy TEZ_CONFIG_BASE. Unlike
   * the other *_BASE templates here, TEZ_CONFIG_BASE has an id, ClientId.TEZ, that none of its
   * copies reuse, and it is registered itself.
   */
  private static final ClientConfigInternal TEZ_HOME_CONFIG;
  private static final ClientConfigInternal TEZ_INVITE_CONFIG;
  private static final ClientConfigInternal TEZ_RECHARGE_CONFIG;

  private static final ClientConfigInternal PAY_SEND_CONFIG;

  private static final ClientConfigInternal GOOGLE_HOME_CONFIG;

  private static final ClientConfigInternal ANDROID_EMERGENCY_CONFIG;

  private static final ClientConfigInternal GMAIL_COMPOSE_CONFIG;
  /**
   * Every config that an instance made by the no-argument constructor knows about. It is declared
   * among the configs but assigned last in the static block, after every config it lists has been
   * built.
   */
  private static final ImmutableSet<ClientConfigInternal> CLIENT_CONFIGS;

  /**
   * Declared after CLIENT_CONFIGS but assigned before it in the static block. The order of the
   * declarations has no effect; only the order of the assignments matters.
   */
  private static final ClientConfigInternal NANDHI_CONFIG;

  static {

    // Java rejects reading a blank final static by simple name before it is assigned, so every
    // toBuilder() copy below must come after the config it copies; moving an assignment above its
    // source will not compile. Each SocialAffinityAllEventSource block below sets all four slots:
    // person and field, each for autocomplete and for suggestion. Here addAutocompletionCategory
    // is given a single category, whereas the setAutocompletionCategories calls further down pass
    // a whole set.
    PEOPLE_PLAYGROUND_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.PEOPLE_PLAYGROUND)
            .setPeopleApiAutocompleteClientId(
                ListAutocompleteRequest$Client.PEOPLE_PLAYGROUND)
            .addAutocompletionCategory(AutocompletionCategory.GROUP)
            .setAffinityType(Affinity$AffinityType.PEOPLE_PLAYGROUND_AFFINITY)
            .setSocialAffinityApplication(Application.PEOPLE_PLAYGROUND)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.PEOPLE_PLAYGROUND_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.PEOPLE_PLAYGROUND_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.PEOPLE_PLAYGROUND_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.PEOPLE_PLAYGROUND_FIELD)
                .build())
            .build();

    // Changes only the id, the app type and the mix flag. Because the copy starts from
    // PEOPLE_PLAYGROUND_CONFIG, that config's autocomplete client, affinity, application and event
    // sources carry over unchanged.
    SAMPLE_CONFIG =
        PEOPLE_PLAYGROUND_CONFIG.toBuilder()
            .setClientId(ClientId.SAMPLE)
            .setPeopleApiAppType(InAppNotificationTarget$App.YOUTUBE)
            .setShouldMixServerAndDeviceContacts(false)
            .build();

    // The set passed here holds only EMAIL, so the GROUP category added to
    // PEOPLE_PLAYGROUND_CONFIG is not in it. Empty-query results are flattened by field, as in the
    // DRIVE_*, WALLET and MAPS_CAR_JOURNEY configs.
    SAMPLE_EMAIL_CENTRIC_CONFIG =
        SAMPLE_CONFIG.toBuilder()
            .setClientId(ClientId.SAMPLE_EMAIL_CENTRIC)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
            .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
            .build();

    // Copied from SAMPLE_CONFIG, which had set the mix flag to false, and sets it back to true.
    // SAMPLE_COALESCED_AC_CONFIG is copied from this config, so it inherits the true value as
    // well.
    SAMPLE_CORANKING_CONFIG =
        SAMPLE_CONFIG.toBuilder()
            .setClientId(ClientId.SAMPLE_CORANKING)
            .setShouldMixServerAndDeviceContacts(true)
            .build();

    // Only the grouping for non-empty queries changes, to COALESCED. The empty-query grouping
    // stays whatever value the chain from PEOPLE_PLAYGROUND_CONFIG left.
    SAMPLE_COALESCED_AC_CONFIG =
        SAMPLE_CORANKING_CONFIG.toBuilder()
            .setClientId(ClientId.SAMPLE_COALESCED_AC)
            .setNonEmptyQueryResultGroupingOption(ResultsGroupingOption.COALESCED)
            .build();

    // Sets the minimum top-N cache callback status to EMPTY. ALLO_CONFIG and GMAIL_COMPOSE_CONFIG
    // set FULL instead.
    SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE_CONFIG =
        SAMPLE_CONFIG.toBuilder()
            .setClientId(ClientId.SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE)
            .setMinimumTopNCacheCallbackStatus(ClientConfigInternal$TopNCacheStatus.EMPTY)
            .build();

    // The experiment is built into the stored config, so a lookup for this id starts from a
    // builder that already has emptyQueryCache enabled, before getClientConfigInternal applies the
    // caller's experiments.
    SAMPLE_EMPTY_QUERY_CACHE_CONFIG =
        SAMPLE_CONFIG.toBuilder()
            .setClientId(ClientId.SAMPLE_EMPTY_QUERY_CACHE)
            .applyExperiments(
                Experiments.builder()
                    .setExperimentEnabled(Experiments$Experiment.emptyQueryCache, true)
                    .build())
            .build();

    // Starts from the email-centric defaults. It caps autocompletions at 50, returns only server
    // contacts that carry a profile id, names two request extensions and three request-mask
    // containers, and enables indexTopN. The four event sources pair up: both person slots get the
    // HOME_SEARCH_AUTOCOMPLETE constant, and both field slots get its _FIELD counterpart.
    DYNAMITE_DOMAIN_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultEmailCentricConfiguration()
            .setClientId(ClientId.DYNAMITE)
            .setMaxAutocompletions(50)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.DYNAMITE)
            .setAffinityType(Affinity$AffinityType.DYNAMITE_AFFINITY)
            .setReturnContactsWithProfileIdOnly(true)
            .setShouldCreateSeparateInAppNotificationTargetResults(false)
            .setSocialAffinityApplication(Application.DYNAMITE)
            .setReturnServerContactsOnly(true)
            .setShouldLogActionAfterAutocompleteSessionClosedException(false)
            .setPeopleRequestsExtensions(
                ImmutableSet.of(
                    ExtensionSet$Extension.REMOVE_NON_DOMAIN_EMAILS,
                    ExtensionSet$Extension.DYNAMITE_ORGANIZATION_INFO))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                .build())
            .setRequestMaskIncludeContainers(
                ImmutableSet.of(
                    RequestMaskContainer.PROFILE,
                    RequestMaskContainer.DOMAIN_PROFILE,
                    RequestMaskContainer.AFFINITY))
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.indexTopN, true)
                .build())
            .build();

    // Starts from DYNAMITE_DOMAIN_CONFIG, so the limit, the profile-id and server-only flags, the
    // request masks and indexTopN carry over. It switches the autocomplete client to
    // DYNAMITE_GROUPS, calls addPeopleRequestsExtensions with DYNAMITE_ADDITIONAL_DATA on the
    // builder that already holds the two inherited extensions, and sets the invite event sources.
    DYNAMITE_DOMAIN_INVITE_CONFIG =
        DYNAMITE_DOMAIN_CONFIG.toBuilder()
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.DYNAMITE_GROUPS)
            .setClientId(ClientId.DYNAMITE_INVITE)
            .addPeopleRequestsExtensions(ImmutableSet.of(ExtensionSet$Extension.DYNAMITE_ADDITIONAL_DATA))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE_FIELD)
                .build())
            .build();

    // Sets the same four HOME_SEARCH event sources that DYNAMITE_DOMAIN_CONFIG already carries, so
    // apart from the client id its settings match its parent's.
    DYNAMITE_DOMAIN_HOME_CONFIG =
        DYNAMITE_DOMAIN_CONFIG
            .toBuilder()
            .setClientId(ClientId.DYNAMITE_HOME)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                .build())
            .build();

    // Keeps the parent's DYNAMITE autocomplete client, unlike the invite variant. It adds
    // DYNAMITE_ADDITIONAL_DATA and sets the compose event sources.
    DYNAMITE_DOMAIN_COMPOSE_CONFIG =
        DYNAMITE_DOMAIN_CONFIG.toBuilder()
            .setClientId(ClientId.DYNAMITE_COMPOSE)
            .addPeopleRequestsExtensions(ImmutableSet.of(ExtensionSet$Extension.DYNAMITE_ADDITIONAL_DATA))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD)
                .build())
            .build();

    // Copied from the in-domain parent, so it inherits the HOME_SEARCH event sources, the
    // request-mask containers, the limit of 50 and indexTopN. setPeopleRequestsExtensions is given
    // a set holding only DYNAMITE_ORGANIZATION_INFO, so REMOVE_NON_DOMAIN_EMAILS from the parent
    // is not in the set passed here.
    DYNAMITE_OUT_OF_DOMAIN_CONFIG =
        DYNAMITE_DOMAIN_CONFIG.toBuilder()
            .setClientId(ClientId.DYNAMITE_OUT_OF_DOMAIN)
            .setAffinityType(Affinity$AffinityType.DYNAMITE_OUT_OF_DOMAIN_AFFINITY)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.DYNAMITE_OUT_OF_DOMAIN)
            .setPeopleRequestsExtensions(ImmutableSet.of(ExtensionSet$Extension.DYNAMITE_ORGANIZATION_INFO))
            .build();

    // Mirrors DYNAMITE_DOMAIN_INVITE_CONFIG on the out-of-domain branch. It uses the
    // DYNAMITE_OUT_OF_DOMAIN_GROUPS client, adds DYNAMITE_ADDITIONAL_DATA to the builder it
    // inherits, and uses the same invite event sources as the in-domain invite config.
    DYNAMITE_OUT_OF_DOMAIN_INVITE_CONFIG =
        DYNAMITE_OUT_OF_DOMAIN_CONFIG.toBuilder()
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.DYNAMITE_OUT_OF_DOMAIN_GROUPS)
            .setClientId(ClientId.DYNAMITE_OUT_OF_DOMAIN_INVITE)
            .addPeopleRequestsExtensions(ImmutableSet.of(ExtensionSet$Extension.DYNAMITE_ADDITIONAL_DATA))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_INVITE_AUTOCOMPLETE_FIELD)
                .build())
            .build();
    // Like DYNAMITE_DOMAIN_HOME_CONFIG, it sets the HOME_SEARCH sources its parent already has.
    // The out-of-domain affinity, client and extension set come from
    // DYNAMITE_OUT_OF_DOMAIN_CONFIG.
    DYNAMITE_OUT_OF_DOMAIN_HOME_CONFIG =
        DYNAMITE_OUT_OF_DOMAIN_CONFIG
            .toBuilder()
            .setClientId(ClientId.DYNAMITE_OUT_OF_DOMAIN_HOME)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_HOME_SEARCH_AUTOCOMPLETE_FIELD)
                .build())
            .build();
    // Out-of-domain counterpart of DYNAMITE_DOMAIN_COMPOSE_CONFIG. It keeps the
    // DYNAMITE_OUT_OF_DOMAIN autocomplete client inherited from its parent rather than switching
    // to a groups client.
    DYNAMITE_OUT_OF_DOMAIN_COMPOSE_CONFIG =
        DYNAMITE_OUT_OF_DOMAIN_CONFIG.toBuilder()
            .setClientId(ClientId.DYNAMITE_OUT_OF_DOMAIN_COMPOSE)
            .addPeopleRequestsExtensions(ImmutableSet.of(ExtensionSet$Extension.DYNAMITE_ADDITIONAL_DATA))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DYNAMITE_COMPOSE_AUTOCOMPLETE_FIELD)
                .build())
            .build();

    // Starts from applyDefaultSendKitConfiguration rather than applyDefaultConfiguration. It fixes
    // three categories (EMAIL, PHONE_NUMBER, IN_APP_NOTIFICATION_TARGET), a clearcut log source,
    // owner-field filtering and the 1,209,600,000 ms invalidation time. Every registered PHOTOS_*
    // config descends from it, either through PHOTOS_CONFIG or directly, as the assistant configs
    // do.
    PHOTOS_CONFIG_BASE =
        ClientConfigInternal.builder()
            .applyDefaultSendKitConfiguration()
            .setClientId(ClientId.PHOTOS)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.PHOTOS)
            .setAffinityType(Affinity$AffinityType.PHOTOS_SUGGESTIONS_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setPeopleApiAppType(InAppNotificationTarget$App.PHOTOS)
            .setSocialAffinityApplication(Application.PHOTOS)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_SENDKIT_AUTOCOMPLETE)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_SENDKIT_SUGGESTIONS)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_SENDKIT_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_SENDKIT_SUGGESTIONS_FIELD)
                .build())
            .setClearcutLogSource(LogSource.SOCIAL_AFFINITY_PHOTOS)
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .setShouldFilterOwnerFields(true)
            .setCacheInvalidateTimeMs(TWO_WEEKS_MS)
            .build();

    // Uses the FAMILIES autocomplete client and FAMILY_AFFINITY, and offers PHONE_NUMBER only. The
    // refresh window is one hour, and the invalidation time is given as -1 rather than a duration;
    // what that value means is up to the code that reads it. It enables the four useRpcLoaderFor*
    // experiments that many configs below also enable.
    FAMILYLINK_CONTACTS_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.FAMILYLINK_CONTACTS)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.FAMILIES)
            .setAffinityType(Affinity$AffinityType.FAMILY_AFFINITY)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.PHONE_NUMBER))
            .setPeopleApiAppType(InAppNotificationTarget$App.PHOTOS)
            .setSocialAffinityApplication(Application.UNICORN)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.FAMILY_LINK_CONTACTS_SENDKIT_SUGGESTIONS_FIELD)
                .build())
            .setCacheRefreshWindowMs(ONE_HOUR_MS)
            .setCacheInvalidateTimeMs(-1)
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Has the same client, affinity, app type, application, cache timings and experiments as
    // FAMILYLINK_CONTACTS_CONFIG. It differs only in offering EMAIL instead of PHONE_NUMBER and in
    // its UNICORN_* event sources.
    UNICORN_CONFIG = ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.UNICORN)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.FAMILIES)
            .setAffinityType(Affinity$AffinityType.FAMILY_AFFINITY)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
            .setPeopleApiAppType(InAppNotificationTarget$App.PHOTOS)
            .setSocialAffinityApplication(Application.UNICORN)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.UNICORN_SENDKIT_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.UNICORN_SENDKIT_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.UNICORN_SENDKIT_SUGGESTIONS)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.UNICORN_SENDKIT_SUGGESTIONS_FIELD)
                .build())
            .setCacheRefreshWindowMs(ONE_HOUR_MS)
            .setCacheInvalidateTimeMs(-1)
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Caps autocompletions at 5, offers EMAIL only and flattens empty-query results by field. It
    // turns off separate in-app notification target results, uses a one-day refresh window and
    // passes -1 as the invalidation time, as the two family configs do.
    DRIVE_SHARE_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.DRIVE_SHARE)
            .setPeopleApiAutocompleteClientId(
                ListAutocompleteRequest$Client.DRIVE_SHARE)
            .setMaxAutocompletions(5)
            .setAffinityType(Affinity$AffinityType.DRIVE_AFFINITY)
            .setReturnServerContactsOnly(false)
            .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
            .setShouldCreateSeparateInAppNotificationTargetResults(false)
            .setSocialAffinityApplication(Application.DRIVE)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_SHARE_AUTOCOMPLETE)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_SHARE_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_SHARE_SUGGESTIONS_PERSON)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_SHARE_SUGGESTIONS_FIELD)
                .build())
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .setCacheRefreshWindowMs(ONE_DAY_MS)
            .setCacheInvalidateTimeMs(-1)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Built separately rather than copied from DRIVE_SHARE_CONFIG, with a limit of 4 instead of 5
    // and its own client and event sources. It has no setReturnServerContactsOnly call, so that
    // field keeps the value applyDefaultConfiguration gives it.
    DRIVE_APPROVALS_CONFIG =
        ClientConfigInternal
            .builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.DRIVE_APPROVALS)
            .setPeopleApiAutocompleteClientId(
                ListAutocompleteRequest$Client.DRIVE_APPROVALS)
            .setMaxAutocompletions(4)
            .setAffinityType(Affinity$AffinityType.DRIVE_AFFINITY)
            .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
            .setShouldCreateSeparateInAppNotificationTargetResults(false)
            .setSocialAffinityApplication(Application.DRIVE)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_APPROVALS_AUTOCOMPLETE_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_APPROVALS_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_APPROVALS_SUGGESTIONS_PERSON)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.DRIVE_APPROVALS_SUGGESTIONS_FIELD)
                .build())
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .setCacheRefreshWindowMs(ONE_DAY_MS)
            .setCacheInvalidateTimeMs(-1)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Template for WALLET_REQUEST_CONFIG and WALLET_SEND_CONFIG: limit 10, EMAIL only,
    // field-flattened empty queries, the loader experiments and the WALLET_REQUEST event sources.
    WALLET_CONFIG_BASE =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.WALLET_REQUEST)
            .setMaxAutocompletions(10)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.WALLET)
            .setAffinityType(
                Affinity$AffinityType
                    .WALLET_PEOPLE_TO_PAY_SUGGESTIONS)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
            .setShouldCreateSeparateInAppNotificationTargetResults(false)
            .setSocialAffinityApplication(Application.WALLET)
            .setReturnServerContactsOnly(false)
            .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.WALLET_REQUEST_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.WALLET_REQUEST_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.WALLET_REQUEST_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.WALLET_REQUEST_SUGGESTIONS_FIELD)
                .build())
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Uses the shared EMAIL_CENTRIC autocomplete client with TRIPS_AFFINITY and EMAIL only, orders
    // metadata fields CONTACT_CENTRIC and filters owner fields. It applies no experiments.
    TRIPS_CONFIG = ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.TRIPS)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.EMAIL_CENTRIC)
            .setAffinityType(Affinity$AffinityType.TRIPS_AFFINITY)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
            .setSocialAffinityApplication(Application.TRIPS)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.TRIPS_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.TRIPS_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.TRIPS_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.TRIPS_SUGGESTIONS_FIELD)
                .build())
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .setMetadataFieldOrderingConvention(ClientConfigInternal$MetadataFieldOrderingConvention.CONTACT_CENTRIC)
            .setShouldFilterOwnerFields(true)
            .build();

    // Not registered. It sets no autocomplete client and no event sources, so those fields keep
    // whatever applyDefaultSendKitConfiguration leaves until a copy sets them. Its own categories
    // are EMAIL, PROFILE_ID and IN_APP_NOTIFICATION_TARGET.
    MAPS_CONFIG_BASE =
        ClientConfigInternal.builder()
            .applyDefaultSendKitConfiguration()
            .setClientId(ClientId.MAPS_LOCATION_SHARING)
            .setAffinityType(Affinity$AffinityType.MAPS_SHARING_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PROFILE_ID,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setSocialAffinityApplication(Application.MAPS)
            .setPeopleApiAppType(InAppNotificationTarget$App.MAPS)
            .build();

    // Replaces the template's categories with EMAIL and PHONE_NUMBER, so PROFILE_ID and
    // IN_APP_NOTIFICATION_TARGET are not in the set given here. It sets the place-sharing event
    // sources.
    MAPS_PLACE_SHARING_CONFIG =
        MAPS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.MAPS_PLACE_SHARING)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Uses the same four event sources as MAPS_PLACE_SHARING_CONFIG. The only other difference is
    // the wider set of four categories, which includes PROFILE_ID and IN_APP_NOTIFICATION_TARGET
    // alongside EMAIL and PHONE_NUMBER.
    MAPS_PLACE_IN_APP_SHARING_CONFIG =
        MAPS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.MAPS_PLACE_IN_APP_SHARING)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.PROFILE_ID,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLACE_SHARING_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Four categories with journey-sharing event sources. Unlike place and other sharing, no
    // separate in-app variant is built from it.
    MAPS_JOURNEY_SHARING_CONFIG =
        MAPS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.MAPS_JOURNEY_SHARING)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.PROFILE_ID,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_JOURNEY_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_JOURNEY_SHARING_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_JOURNEY_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_JOURNEY_SHARING_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Same shape as MAPS_PLACE_SHARING_CONFIG: EMAIL and PHONE_NUMBER only, with plan-sharing
    // event sources.
    MAPS_PLAN_SHARING_CONFIG =
        MAPS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.MAPS_PLAN_SHARING)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLAN_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLAN_SHARING_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLAN_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_PLAN_SHARING_SUGGESTIONS_FIELD)
                .build())
            .build();

    // EMAIL and PHONE_NUMBER with OTHER_SHARING event sources. MAPS_OTHER_IN_APP_SHARING_CONFIG
    // below reuses the same four sources with four categories.
    MAPS_OTHER_SHARING_CONFIG =
        MAPS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.MAPS_OTHER_SHARING)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Relates to MAPS_OTHER_SHARING_CONFIG as MAPS_PLACE_IN_APP_SHARING_CONFIG relates to
    // MAPS_PLACE_SHARING_CONFIG: same sources, with PROFILE_ID and IN_APP_NOTIFICATION_TARGET
    // added to the categories.
    MAPS_OTHER_IN_APP_SHARING_CONFIG =
        MAPS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.MAPS_OTHER_IN_APP_SHARING)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.PROFILE_ID,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_OTHER_SHARING_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Sendkit defaults with four categories, the NEWS_360 app type and the
    // EMAIL_CENTRIC_WITH_BLOCKS client. Its event-source setters are called in a different order
    // from most blocks here; each names the slot it fills.
    NEWS_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultSendKitConfiguration()
            .setClientId(ClientId.NEWS)
            .setAffinityType(Affinity$AffinityType.NEWS_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.PROFILE_ID,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setPeopleApiAppType(InAppNotificationTarget$App.NEWS_360)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.EMAIL_CENTRIC_WITH_BLOCKS)
            .setSocialAffinityApplication(Application.PLAY_NEWSSTAND)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.NEWS_SUGGESTIONS_FIELD)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.NEWS_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.NEWS_AUTOCOMPLETE_FIELD)
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.NEWS_AUTOCOMPLETE_PERSON)
                .build())
            .build();

    // PHONE_NUMBER only, with the VOICE client, CONTACT_CENTRIC field ordering, VOICE_CALL_* event
    // sources and the four loader experiments.
    VOICE_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.VOICE)
            .setAffinityType(Affinity$AffinityType.GOOGLE_VOICE_AFFINITY)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.PHONE_NUMBER))
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.VOICE)
            .setSocialAffinityApplication(Application.GOOGLE_VOICE)
            .setMetadataFieldOrderingConvention(ClientConfigInternal$MetadataFieldOrderingConvention.CONTACT_CENTRIC)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.VOICE_CALL_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.VOICE_CALL_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.VOICE_CALL_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.VOICE_CALL_SUGGESTIONS_FIELD)
                .build())
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Email-centric defaults with a limit of 50. It makes no setAutocompletionCategories or
    // autocomplete-client call, so both keep the values the defaults give them.
    JAMBOARD_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultEmailCentricConfiguration()
            .setAffinityType(Affinity$AffinityType.JAM_AFFINITY)
            .setClientId(ClientId.JAMBOARD)
            .setMaxAutocompletions(50)
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.JAM_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.JAM_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.JAM_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.JAM_SUGGESTIONS_FIELD)
                .build())
            .setSocialAffinityApplication(Application.JAM)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Sendkit defaults with EMAIL and PHONE_NUMBER, a limit of 5, the SENDKIT autocomplete client
    // and the loader experiments.
    SOCIETY_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultSendKitConfiguration()
            .setAffinityType(Affinity$AffinityType.SOCIETY_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
            .setClientId(ClientId.SOCIETY)
            .setMaxAutocompletions(5)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.SENDKIT)
            .setSocialAffinityApplication(Application.SOCIETY)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.SOCIETY_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.SOCIETY_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.SOCIETY_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.SOCIETY_SUGGESTIONS_FIELD)
                .build())
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Sets the MINIMAL_DOMAIN client, server contacts only and the loader experiments, all of
    // which both gallery configs inherit. It has no event sources of its own.
    GALLERY_CONFIG_BASE =
        ClientConfigInternal.builder()
            .applyDefaultEmailCentricConfiguration()
            .setClientId(ClientId.GALLERY_SHARE)
            .setPeopleApiAutocompleteClientId(
                ListAutocompleteRequest$Client.MINIMAL_DOMAIN)
            .setAffinityType(
                Affinity$AffinityType.GALLERY_AFFINITY)
            .setSocialAffinityApplication(Application.IMPROV)
            .setReturnServerContactsOnly(true)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Sets the client id and autocomplete client to the values GALLERY_CONFIG_BASE already holds,
    // so in effect only the event sources are added.
    GALLERY_SHARE_CONFIG =
        GALLERY_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.GALLERY_SHARE)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.MINIMAL_DOMAIN)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_SHARE_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_SHARE_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_SHARE_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_SHARE_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Switches to the MINIMAL_PERSON_ONLY client and comment event sources. The rest comes from
    // the template, including server contacts only and the loader experiments.
    GALLERY_COMMENTS_CONFIG =
        GALLERY_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.GALLERY_COMMENTS)
            .setPeopleApiAutocompleteClientId(
                ListAutocompleteRequest$Client.MINIMAL_PERSON_ONLY)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_COMMENTS_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_COMMENTS_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_COMMENTS_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.GALLERY_COMMENTS_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Registered under ClientId.PHOTOS, the id it inherits from PHOTOS_CONFIG_BASE, since this
    // chain makes no setClientId call.
    PHOTOS_CONFIG =
        PHOTOS_CONFIG_BASE
            .toBuilder()
            // Allow substantial caching for Photos.
            .setCacheInvalidateTimeMs(TWO_WEEKS_MS)
            .build();

    // Copied from PHOTOS_CONFIG, so GROUP joins EMAIL, PHONE_NUMBER and IN_APP_NOTIFICATION_TARGET
    // for four categories in all, and the affinity becomes PHOTOS_SUGGESTED_TARGETS.
    PHOTOS_WITH_GROUPS_CONFIG =
        PHOTOS_CONFIG
            .toBuilder()
            .setAffinityType(Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS)
            .setClientId(ClientId.PHOTOS_WITH_GROUPS_CONFIG)
            .addAutocompletionCategory(AutocompletionCategory.GROUP)
            .build();

    // This and the two other IANTS_ONLY variants follow the same pattern:
    // PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY affinity, server contacts only, and a set holding only
    // IN_APP_NOTIFICATION_TARGET in place of the parent's categories.
    PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG =
        PHOTOS_WITH_GROUPS_CONFIG
            .toBuilder()
            .setAffinityType(Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
            .setClientId(ClientId.PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG)
            .setReturnServerContactsOnly(true)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .build();

    // The chain stops before build() and is held in a local builder, because the session rule set
    // below is built with a builder of its own first. ClientConfigInternal$Builder needs no import
    // because it is in this package.
    ClientConfigInternal$Builder photosEasySharingBuilder =
        PHOTOS_CONFIG
            .toBuilder()
            .setAffinityType(Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS)
            .setClientId(ClientId.PHOTOS_EASY_SHARING_CONFIG)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.PHOTOS_EASY_SHARING)
            .setReturnContactsWithProfileIdOnly(true)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL));
    // The rule values are assigned directly to the builder's fields rather than through setters.
    // Both are written before build() is called in the next statement, so the built rule set
    // carries them.
    SessionContextRuleSet$Builder sessionContextRuleSetBuilder = SessionContextRuleSet.builder();
    sessionContextRuleSetBuilder.emptyQueryFieldRule = 2;
    sessionContextRuleSetBuilder.nonEmptyQueryFieldRule = 2;
    // Finishes the builder started above. PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG is copied from
    // this result, so it inherits the session rule set, the PHOTOS_EASY_SHARING client and the
    // profile-id-only flag.
    PHOTOS_EASY_SHARING_CONFIG =
        photosEasySharingBuilder
            .setSessionContextRuleSet(sessionContextRuleSetBuilder.build())
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_EASY_SHARING_SENDKIT_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.PHOTOS_EASY_SHARING_SENDKIT_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Keeps the session rules, client and profile-id-only flag of its parent. Only the affinity,
    // id, server-only flag and categories change.
    PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG =
        PHOTOS_EASY_SHARING_CONFIG
            .toBuilder()
            .setAffinityType(Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
            .setClientId(ClientId.PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG)
            .setReturnServerContactsOnly(true)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .build();

    // Copied from PHOTOS_CONFIG_BASE, not PHOTOS_CONFIG, so it keeps the base
    // PHOTOS_SUGGESTIONS_AFFINITY and three categories. It sets the 14-day invalidation time again
    // and uses its own assistant event sources.
    PHOTOS_ASSISTANT_CONFIG =
        PHOTOS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.PHOTOS_ASSISTANT)
            .setCacheInvalidateTimeMs(TWO_WEEKS_MS)
            .setSocialAffinityAllEventSource(
                SocialAffinityAllEventSource.builder()
                    .setSocialAffinityAutocompletePersonEventSource(
                        Saes.SocialAffinityEventSource.PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_PERSON)
                    .setSocialAffinitySuggestionPersonEventSource(
                        Saes.SocialAffinityEventSource.PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_PERSON)
                    .setSocialAffinityAutocompleteFieldEventSource(
                        Saes.SocialAffinityEventSource.PHOTOS_ASSISTANT_SENDKIT_AUTOCOMPLETE_FIELD)
                    .setSocialAffinitySuggestionFieldEventSource(
                        Saes.SocialAffinityEventSource.PHOTOS_ASSISTANT_SENDKIT_SUGGESTIONS_FIELD)
                    .build()
            )
            .build();

    // The same IANTS_ONLY pattern applied to the assistant config; the assistant event sources
    // stay in place.
    PHOTOS_ASSISTANT_IANTS_ONLY_CONFIG =
        PHOTOS_ASSISTANT_CONFIG
            .toBuilder()
            .setAffinityType(Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY)
            .setClientId(ClientId.PHOTOS_ASSISTANT_IANTS_ONLY)
            .setReturnServerContactsOnly(true)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .build();

    // Sets an id and event sources that match what WALLET_CONFIG_BASE already holds, so the
    // registered config has the same settings as its template.
    WALLET_REQUEST_CONFIG = WALLET_CONFIG_BASE
        .toBuilder()
        .setClientId(ClientId.WALLET_REQUEST)
        .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
            .setSocialAffinityAutocompletePersonEventSource(
                Saes.SocialAffinityEventSource.WALLET_REQUEST_AUTOCOMPLETE_PERSON)
            .setSocialAffinitySuggestionPersonEventSource(
                Saes.SocialAffinityEventSource.WALLET_REQUEST_SUGGESTIONS_PERSON)
            .setSocialAffinityAutocompleteFieldEventSource(
                Saes.SocialAffinityEventSource.WALLET_REQUEST_AUTOCOMPLETE_FIELD)
            .setSocialAffinitySuggestionFieldEventSource(
                Saes.SocialAffinityEventSource.WALLET_REQUEST_SUGGESTIONS_FIELD)
            .build())
        .build();

    // Adds PHONE_NUMBER next to EMAIL and sets the WALLET_SEND event sources. The limit of 10, the
    // grouping and the experiments carry over from the template.
    WALLET_SEND_CONFIG =
        WALLET_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.WALLET_SEND)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.WALLET_SEND_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.WALLET_SEND_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.WALLET_SEND_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.WALLET_SEND_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Limit of 50, three categories, the POMEROY app type, owner-field filtering and the loader
    // experiments.
    EMERGENCY_ASSIST_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setAffinityType(Affinity$AffinityType.POMEROY_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setClientId(ClientId.EMERGENCY_ASSIST)
            .setMaxAutocompletions(50)
            .setPeopleApiAppType(InAppNotificationTarget$App.POMEROY)
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.EMERGENCY_ASSIST)
            .setShouldFilterOwnerFields(true)
            .setShouldLogActionAfterAutocompleteSessionClosedException(true)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.POMEROY_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.POMEROY_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.POMEROY_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.POMEROY_SUGGESTIONS_FIELD)
                .build())
            .setSocialAffinityApplication(Application.EMERGENCY_ASSIST)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Has the largest limit in this file, 500, offers PHONE_NUMBER only and sets a FULL minimum
    // top-N cache status. No autocomplete client is set, so that field keeps the value from
    // applyDefaultConfiguration.
    ALLO_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.ALLO)
            .setAffinityType(Affinity$AffinityType.ALLO_AFFINITY)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.PHONE_NUMBER))
            .setSocialAffinityApplication(Application.ALLO)
            .setMaxAutocompletions(500)
            .setMinimumTopNCacheCallbackStatus(ClientConfigInternal$TopNCacheStatus.FULL)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.ALLO_AUTOCOMPLETE_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.ALLO_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.ALLO_SUGGESTIONS_PERSON)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.ALLO_SUGGESTIONS_FIELD)
                .build())
            .setShouldFilterOwnerFields(true)
            .build();

    // Registers the template's own id, ClientId.MAPS_LOCATION_SHARING, with four categories and
    // the generic MAPS_SHARING event sources.
    MAPS_LOCATION_SHARING_CONFIG =
        MAPS_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.MAPS_LOCATION_SHARING)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.PROFILE_ID,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_SHARING_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_SHARING_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Copied from MAPS_LOCATION_SHARING_CONFIG rather than from the template, so it inherits that
    // config's four categories. Only the id and event sources change.
    MAPS_ETA_SHARING_CONFIG = MAPS_LOCATION_SHARING_CONFIG
        .toBuilder()
        .setClientId(ClientId.MAPS_ETA_SHARING)
        .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
            .setSocialAffinityAutocompletePersonEventSource(
                Saes.SocialAffinityEventSource.MAPS_ETA_SHARING_AUTOCOMPLETE_PERSON)
            .setSocialAffinitySuggestionPersonEventSource(
                Saes.SocialAffinityEventSource.MAPS_ETA_SHARING_SUGGESTIONS_PERSON)
            .setSocialAffinityAutocompleteFieldEventSource(
                Saes.SocialAffinityEventSource.MAPS_ETA_SHARING_AUTOCOMPLETE_FIELD)
            .setSocialAffinitySuggestionFieldEventSource(
                Saes.SocialAffinityEventSource.MAPS_ETA_SHARING_SUGGESTIONS_FIELD)
            .build())
        .build();

    // Keeps the template's three categories, since it makes no setAutocompletionCategories call.
    // It limits results to contacts with a profile id, raises the limit to 100 and flattens
    // empty-query results. Its suggestion slots use the MAPS_CAR_JOURNEY_SHARING_PERSON and _FIELD
    // constants.
    MAPS_CAR_JOURNEY_SHARING_CONFIG =
        MAPS_CONFIG_BASE.toBuilder()
            .setClientId(ClientId.MAPS_CAR_JOURNEY_SHARING)
            .setEmptyQueryResultGroupingOption(ResultsGroupingOption.FIELD_FLATTENED)
            .setReturnContactsWithProfileIdOnly(true)
            .setMaxAutocompletions(100)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.MAPS_CAR_JOURNEY_SHARING_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_CAR_JOURNEY_SHARING_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.MAPS_CAR_JOURNEY_SHARING_FIELD)
                .build())
            .build();

    // EMAIL and PHONE_NUMBER with the MINIMAL_DOMAIN client, VEGA application and the loader
    // experiments. No event sources are set here.
    MY_BUSINESS_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.MY_BUSINESS)
            .setAffinityType(Affinity$AffinityType.MY_BUSINESS_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
            .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.MINIMAL_DOMAIN)
            .setSocialAffinityApplication(Application.VEGA)
            .applyExperiments(Experiments.builder()
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
                .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
                .build())
            .build();

    // Registered as it stands under ClientId.TEZ, and also copied by the three TEZ_* configs
    // below. It sets no event sources. The four categories, the PROFILE_CENTRIC ordering and
    // owner-field filtering pass to every copy.
    TEZ_CONFIG_BASE =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setClientId(ClientId.TEZ)
            .setAffinityType(Affinity$AffinityType.TEZ_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(
                    AutocompletionCategory.EMAIL,
                    AutocompletionCategory.PHONE_NUMBER,
                    AutocompletionCategory.PROFILE_ID,
                    AutocompletionCategory.IN_APP_NOTIFICATION_TARGET))
            .setPeopleApiAutocompleteClientId(
                ListAutocompleteRequest$Client.CONTENT_SHARING_DEFAULT)
            .setPeopleApiAppType(InAppNotificationTarget$App.KABOO)
            .setSocialAffinityApplication(Application.PAISA)
            .setMetadataFieldOrderingConvention(
                ClientConfigInternal$MetadataFieldOrderingConvention.PROFILE_CENTRIC)
            .setShouldFilterOwnerFields(true)
            .build();

    // Differs from the base only in its id and the TEZ_HOME event sources.
    TEZ_HOME_CONFIG =
        TEZ_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.TEZ_HOME)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.TEZ_HOME_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.TEZ_HOME_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.TEZ_HOME_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.TEZ_HOME_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Differs from the base in turning off separate in-app notification target results and in its
    // TEZ_* event sources.
    TEZ_INVITE_CONFIG =
        TEZ_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.TEZ_INVITE)
            .setShouldCreateSeparateInAppNotificationTargetResults(false)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.TEZ_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.TEZ_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.TEZ_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.TEZ_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Narrows the base's four categories to PHONE_NUMBER alone, with TEZ_RECHARGE event sources.
    TEZ_RECHARGE_CONFIG =
        TEZ_CONFIG_BASE
            .toBuilder()
            .setClientId(ClientId.TEZ_RECHARGE)
            .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.PHONE_NUMBER))
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.TEZ_RECHARGE_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.TEZ_RECHARGE_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.TEZ_RECHARGE_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.TEZ_RECHARGE_SUGGESTIONS_FIELD)
                .build())
            .build();

    // Shares Application.WALLET with the wallet configs but uses PAY_AFFINITY, a limit of 15, the
    // MINIMAL_DOMAIN_GLOBAL client and the indexTopN experiment in place of the loader
    // experiments.
    PAY_SEND_CONFIG =
        ClientConfigInternal.builder()
            .applyDefaultConfiguration()
            .setAffinityType(Affinity$AffinityType.PAY_AFFINITY)
            .setAutocompletionCategories(
                ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER))
            .setClientId(ClientId.PAY_SEND)
            .setMaxAutocompletions(15)
            .setPeopleApiAutocompleteClientId(
                ListAutocompleteRequest$Client.MINIMAL_DOMAIN_GLOBAL)
            .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
                .setSocialAffinityAutocompletePersonEventSource(
                    Saes.SocialAffinityEventSource.PAY_AUTOCOMPLETE_PERSON)
                .setSocialAffinitySuggestionPersonEventSource(
                    Saes.SocialAffinityEventSource.PAY_SUGGESTIONS_PERSON)
                .setSocialAffinityAutocompleteFieldEventSource(
                    Saes.SocialAffinityEventSource.PAY_AUTOCOMPLETE_FIELD)
                .setSocialAffinitySuggestionFieldEventSource(
                    Saes.SocialAffinityEventSource.PAY_SUGGESTIONS_FIELD)
                .build())
            .setSocialAffinityApplication(Application.WALLET)
            .setShouldFilterOwnerFields(true)
            .applyExperiments(
                Experiments.builder()
                    .setExperimentEnabled(Experiments$Experiment.indexTopN, true)
                    .build())
            .build();
    // Email-centric defaults with the EMAIL_CENTRIC_WITH_BLOCKS client, the same client
    // NEWS_CONFIG uses, plus the loader experiments. No categories are set here.
    GOOGLE_HOME_CONFIG = ClientConfigInternal.builder()
        .applyDefaultEmailCentricConfiguration()
        .setClientId(ClientId.GOOGLE_HOME)
        .setAffinityType(Affinity$AffinityType.GOOGLE_HOME_APP_AFFINITY)
        .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.EMAIL_CENTRIC_WITH_BLOCKS)
        .setSocialAffinityApplication(Application.CHROMECAST)
        .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
            .setSocialAffinityAutocompletePersonEventSource(
                Saes.SocialAffinityEventSource.GOOGLE_HOME_AUTOCOMPLETE_PERSON)
            .setSocialAffinitySuggestionPersonEventSource(
                Saes.SocialAffinityEventSource.GOOGLE_HOME_SUGGESTIONS_PERSON)
            .setSocialAffinityAutocompleteFieldEventSource(
                Saes.SocialAffinityEventSource.GOOGLE_HOME_AUTOCOMPLETE_FIELD)
            .setSocialAffinitySuggestionFieldEventSource(
                Saes.SocialAffinityEventSource.GOOGLE_HOME_SUGGESTIONS_FIELD)
            .build())
        .applyExperiments(Experiments.builder()
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
            .build())
        .build();

    // Email-centric defaults narrowed to EMAIL, with the EMAIL_CENTRIC_WITH_BLOCKS client,
    // EMERGENCY_CONTACT_SUGGEST_* event sources and the loader experiments.
    ANDROID_EMERGENCY_CONFIG = ClientConfigInternal.builder()
        .applyDefaultEmailCentricConfiguration()
        .setClientId(ClientId.ANDROID_EMERGENCY)
        .setAffinityType(Affinity$AffinityType.ANDROID_EMERGENCY_AFFINITY)
        .setAutocompletionCategories(ImmutableSet.of(AutocompletionCategory.EMAIL))
        .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.EMAIL_CENTRIC_WITH_BLOCKS)
        .setSocialAffinityApplication(Application.ANDROID_EMERGENCY)
        .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
            .setSocialAffinitySuggestionFieldEventSource(
                Saes.SocialAffinityEventSource.EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_FIELD)
            .setSocialAffinitySuggestionPersonEventSource(
                Saes.SocialAffinityEventSource.EMERGENCY_CONTACT_SUGGEST_SUGGESTIONS_PERSON)
            .setSocialAffinityAutocompleteFieldEventSource(
                Saes.SocialAffinityEventSource.EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_FIELD)
            .setSocialAffinityAutocompletePersonEventSource(
                Saes.SocialAffinityEventSource.EMERGENCY_CONTACT_SUGGEST_AUTOCOMPLETE_PERSON)
            .build())
        .applyExperiments(Experiments.builder()
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
            .build())
        .build();

    // Has the longest invalidation time here, 30 days (2,592,000,000 ms), with a one-day refresh
    // window, a limit of 10, the TLS_FILL_FIELD extension and the mix flag off. The suggestion
    // slots receive the AUTOCOMPLETE event-source constants, so suggestion and autocomplete share
    // sources. The minimum cache status is set last, after applyExperiments.
    GMAIL_COMPOSE_CONFIG = ClientConfigInternal.builder()
        .applyDefaultEmailCentricConfiguration()
        .setAffinityType(Affinity$AffinityType.GMAIL_COMPOSE)
        .setClientId(ClientId.GMAIL_COMPOSE)
        .setCacheInvalidateTimeMs(THIRTY_DAYS_MS)
        .setCacheRefreshWindowMs(ONE_DAY_MS)
        .setMaxAutocompletions(10)
        .setPeopleApiAutocompleteClientId(ListAutocompleteRequest$Client.GMAIL_ANDROID)
        .setPeopleRequestsExtensions(ImmutableSet.of(ExtensionSet$Extension.TLS_FILL_FIELD))
        .setShouldLogActionAfterAutocompleteSessionClosedException(true)
        .setShouldMixServerAndDeviceContacts(false)
        .setSocialAffinityApplication(Application.GMAIL)
        .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
            .setSocialAffinitySuggestionFieldEventSource(
                Saes.SocialAffinityEventSource.GMAIL_COMPOSE_AUTOCOMPLETE_FIELD)
            .setSocialAffinitySuggestionPersonEventSource(
                Saes.SocialAffinityEventSource.GMAIL_COMPOSE_AUTOCOMPLETE_PERSON)
            .setSocialAffinityAutocompleteFieldEventSource(
                Saes.SocialAffinityEventSource.GMAIL_COMPOSE_AUTOCOMPLETE_FIELD)
            .setSocialAffinityAutocompletePersonEventSource(
                Saes.SocialAffinityEventSource.GMAIL_COMPOSE_AUTOCOMPLETE_PERSON)
            .build())
        .applyExperiments(Experiments.builder()
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListRankedTargets, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForListPeopleByKnownId, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForGetPeople, true)
            .setExperimentEnabled(Experiments$Experiment.useRpcLoaderForAutocomplete, true)
            .build())
        .setMinimumTopNCacheCallbackStatus(ClientConfigInternal$TopNCacheStatus.FULL)
        .build();

    // Copies everything from GMAIL_COMPOSE_CONFIG, including the cache timings, limit, extension,
    // experiments and FULL cache status. Only the affinity, id, application and event sources
    // change.
    NANDHI_CONFIG = GMAIL_COMPOSE_CONFIG.toBuilder()
        .setAffinityType(Affinity$AffinityType.NANDHI_TEST_SCHEDULER_AFFINITY)
        .setClientId(ClientId.NANDHI)
        .setSocialAffinityApplication(Application.NANDHI)
        .setSocialAffinityAllEventSource(SocialAffinityAllEventSource.builder()
            .setSocialAffinitySuggestionFieldEventSource(
                Saes.SocialAffinityEventSource.NANDHI_TEST_SCHEDULER_SUGGESTIONS_FIELD)
            .setSocialAffinitySuggestionPersonEventSource(
                Saes.SocialAffinityEventSource.NANDHI_TEST_SCHEDULER_SUGGESTIONS_PERSON)
            .setSocialAffinityAutocompleteFieldEventSource(
                Saes.SocialAffinityEventSource.NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_FIELD)
            .setSocialAffinityAutocompletePersonEventSource(
                Saes.SocialAffinityEventSource.NANDHI_TEST_SCHEDULER_AUTOCOMPLETE_PERSON)
            .build())
        .build();

    // Lists 56 configs, and iteration follows the order written here. PHOTOS_CONFIG_BASE,
    // WALLET_CONFIG_BASE, MAPS_CONFIG_BASE and GALLERY_CONFIG_BASE are not listed; each shares its
    // client id with a listed config, so listing one would make the constructor's duplicate check
    // throw. A config built above can be reached through getClientConfigInternal only once it is
    // listed here with an id no other entry uses.
    CLIENT_CONFIGS =
        ImmutableSet.of(
            ALLO_CONFIG,
            ANDROID_EMERGENCY_CONFIG,
            DRIVE_APPROVALS_CONFIG,
            DRIVE_SHARE_CONFIG,
            DYNAMITE_DOMAIN_COMPOSE_CONFIG,
            DYNAMITE_DOMAIN_CONFIG,
            DYNAMITE_DOMAIN_HOME_CONFIG,
            DYNAMITE_DOMAIN_INVITE_CONFIG,
            DYNAMITE_OUT_OF_DOMAIN_COMPOSE_CONFIG,
            DYNAMITE_OUT_OF_DOMAIN_CONFIG,
            DYNAMITE_OUT_OF_DOMAIN_HOME_CONFIG,
            DYNAMITE_OUT_OF_DOMAIN_INVITE_CONFIG,
            EMERGENCY_ASSIST_CONFIG,
            FAMILYLINK_CONTACTS_CONFIG,
            GALLERY_COMMENTS_CONFIG,
            GALLERY_SHARE_CONFIG,
            GMAIL_COMPOSE_CONFIG,
            GOOGLE_HOME_CONFIG,
            JAMBOARD_CONFIG,
            MAPS_CAR_JOURNEY_SHARING_CONFIG,
            MAPS_ETA_SHARING_CONFIG,
            MAPS_JOURNEY_SHARING_CONFIG,
            MAPS_LOCATION_SHARING_CONFIG,
            MAPS_OTHER_IN_APP_SHARING_CONFIG,
            MAPS_OTHER_SHARING_CONFIG,
            MAPS_PLACE_SHARING_CONFIG,
            MAPS_PLACE_IN_APP_SHARING_CONFIG,
            MAPS_PLAN_SHARING_CONFIG,
            MY_BUSINESS_CONFIG,
            NANDHI_CONFIG,
            NEWS_CONFIG,
            PAY_SEND_CONFIG,
            PEOPLE_PLAYGROUND_CONFIG,
            PHOTOS_ASSISTANT_CONFIG,
            PHOTOS_ASSISTANT_IANTS_ONLY_CONFIG,
            PHOTOS_CONFIG,
            PHOTOS_EASY_SHARING_CONFIG,
            PHOTOS_EASY_SHARING_IANTS_ONLY_CONFIG,
            PHOTOS_WITH_GROUPS_CONFIG,
            PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG,
            SAMPLE_CONFIG,
            SAMPLE_CORANKING_CONFIG,
            SAMPLE_COALESCED_AC_CONFIG,
            SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE_CONFIG,
            SAMPLE_EMAIL_CENTRIC_CONFIG,
            SAMPLE_EMPTY_QUERY_CACHE_CONFIG,
            SOCIETY_CONFIG,
            TEZ_CONFIG_BASE,
            TEZ_HOME_CONFIG,
            TEZ_INVITE_CONFIG,
            TEZ_RECHARGE_CONFIG,
            TRIPS_CONFIG,
            UNICORN_CONFIG,
            VOICE_CONFIG,
            WALLET_REQUEST_CONFIG,
            WALLET_SEND_CONFIG);
  }
}
