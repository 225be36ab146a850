/*
 * Maps a SendKit ClientId to the Populous ClientConfig that sets up autocomplete for that caller.
 * The one static method switches on the enum's ordinal. Some cases return a shared config from
 * MapsConfigs, NewsConfigs or PhotosConfigs unchanged. The others start a ClientConfigInternal
 * builder, either blank with a preset applied, from a product base builder, or through toBuilder()
 * on a shared config, then override fields such as client id, affinity type, autocompletion
 * categories and People API client. They attach a SocialAffinityAllEventSource built from four
 * numeric codes and build. The class keeps no state between calls, and any ordinal without a case
 * gets the People Playground config.
 */
package com.google.android.libraries.social.sendkit.utils;

import com.google.android.libraries.social.populous.config.MapsConfigs;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.config.PhotosConfigs;
import com.google.android.libraries.social.populous.config.WalletConfigs;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ResultsGroupingOption;
import com.google.android.libraries.social.populous.core.SessionContextRuleSet;
import com.google.android.libraries.social.populous.core.SessionContextRuleSet$Builder;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource$Builder;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.common.collect.ImmutableSet;
import com.google.internal.people.v2.ListAutocompleteRequest$Client;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;

/**
 * Declares no fields and no instance members; all of its work happens in the static method below.
 */
public final class PopulousUtil {
  /**
   * Returns the config for sendKitClientId; a null argument throws NullPointerException at the
   * ordinal() call. The case labels are ordinals, not constants, so inserting or reordering
   * constants in the ClientId enum shifts every later id onto a different case. A new constant
   * falls to the default branch until a case with its ordinal is added. Every branch ends in a
   * return, so no case falls through into the next.
   */
  public static ClientConfig getPopulousClientConfig(ClientId sendKitClientId) {
    ClientId clientId = ClientId.CLIENTID_UNKNOWN;
    // Dispatch on the SendKit client id's ordinal; unlisted ordinals fall back to People Playground.
    switch (sendKitClientId.ordinal()) {
      // Ordinal 2 uses the email-centric preset and the ANDROID_EMERGENCY client and affinity. It
      // limits autocompletion to email and uses the People API client variant that includes
      // blocks.
      case 2:
        ClientConfigInternal$Builder androidEmergencyBuilder = ClientConfigInternal.builder();
        // The preset runs first, and every setter and field write below comes after it on the same
        // builder. Where the preset touches the same field, the value written here is the one
        // build() sees. Every builder branch in this method keeps this order, so move any new
        // override below the preset or base-builder call.
        androidEmergencyBuilder.applyDefaultEmailCentricConfiguration$ar$ds();
        androidEmergencyBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.ANDROID_EMERGENCY);
        androidEmergencyBuilder.setAffinityType$ar$ds(
            Affinity$AffinityType.ANDROID_EMERGENCY_AFFINITY);
        androidEmergencyBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(AutocompletionCategory.EMAIL));
        androidEmergencyBuilder.setPeopleApiAutocompleteClientId$ar$ds(
            ListAutocompleteRequest$Client.EMAIL_CENTRIC_WITH_BLOCKS);
        // The numeric codes written to the $ar$edu fields here and in the other branches are
        // passed through as given. This method reads none of them and checks no range, so a wrong
        // code still builds without error.
        androidEmergencyBuilder.socialAffinityApplication$ar$edu = 724;
        // Each event source carries four codes, one for each pairing of suggestion or autocomplete
        // with field or person. Here they are the run 431 to 434. The event source is built on its
        // own builder and only the finished object is handed to the client builder.
        SocialAffinityAllEventSource$Builder androidEmergencyEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        androidEmergencyEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 431;
        androidEmergencyEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 432;
        androidEmergencyEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 433;
        androidEmergencyEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 434;
        androidEmergencyBuilder.setSocialAffinityAllEventSource$ar$ds(
            androidEmergencyEventSourceBuilder.build());
        // Across this method the cacheKey values written are 4, 7, 12, 15, 17, 23, 26, 27, 28, 32
        // and 33, each used once. The branches for ordinals 16, 17, 18, 20 to 24, 44 and 45 never
        // write cacheKey, so they keep whatever their starting builder holds.
        androidEmergencyBuilder.cacheKey$ar$edu = 4;
        return androidEmergencyBuilder.build();

      // Ordinal 7 starts from the SendKit preset, not the email-centric one. It targets
      // DUC_COMPANION with the MINIMAL_DOMAIN People API client and email-only autocompletion.
      case 7:
        ClientConfigInternal$Builder ducCompanionBuilder = ClientConfigInternal.builder();
        ducCompanionBuilder.applyDefaultSendKitConfiguration$ar$ds();
        ducCompanionBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.DUC_COMPANION);
        ducCompanionBuilder.setAffinityType$ar$ds(Affinity$AffinityType.DUC_COMPANION_AFFINITY);
        ducCompanionBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(AutocompletionCategory.EMAIL));
        ducCompanionBuilder.setPeopleApiAutocompleteClientId$ar$ds(
            ListAutocompleteRequest$Client.MINIMAL_DOMAIN);
        ducCompanionBuilder.socialAffinityApplication$ar$edu = 784;
        // Sets the invalidate time to ONE_WEEK_MS and the refresh window to ONE_DAY_MS. These are
        // the only cache timing overrides in this method, so every other branch keeps the timing
        // of its starting builder or shared config.
        ducCompanionBuilder.setCacheInvalidateTimeMs$ar$ds(ClientConfigInternal.ONE_WEEK_MS);
        ducCompanionBuilder.setCacheRefreshWindowMs$ar$ds(ClientConfigInternal.ONE_DAY_MS);
        // Turns on setReturnServerContactsOnly, as ordinals 10 and 30 also do; no other branch
        // here writes it.
        ducCompanionBuilder.setReturnServerContactsOnly$ar$ds(true);
        SocialAffinityAllEventSource$Builder ducCompanionEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        ducCompanionEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 577;
        ducCompanionEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 578;
        ducCompanionEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 579;
        ducCompanionEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 580;
        ducCompanionBuilder.setSocialAffinityAllEventSource$ar$ds(
            ducCompanionEventSourceBuilder.build());
        // Cache key 7 is written after the event source is attached; the two writes touch
        // different fields, so their order here has no effect.
        ducCompanionBuilder.cacheKey$ar$edu = 7;
        return ducCompanionBuilder.build();

      // Ordinal 10 applies the email-centric preset for GALLERY_SHARE. Its People API client,
      // MINIMAL_DOMAIN, and its affinity type, GALLERY_AFFINITY, come from the two locals declared
      // first.
      case 10:
        ListAutocompleteRequest$Client galleryPeopleApiClient =
            ListAutocompleteRequest$Client.MINIMAL_DOMAIN;
        Affinity$AffinityType galleryAffinityType = Affinity$AffinityType.GALLERY_AFFINITY;
        ClientConfigInternal$Builder galleryShareBuilder = ClientConfigInternal.builder();
        galleryShareBuilder.applyDefaultEmailCentricConfiguration$ar$ds();
        galleryShareBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.GALLERY_SHARE);
        galleryShareBuilder.setPeopleApiAutocompleteClientId$ar$ds(galleryPeopleApiClient);
        galleryShareBuilder.setAffinityType$ar$ds(galleryAffinityType);
        galleryShareBuilder.socialAffinityApplication$ar$edu = 577;
        galleryShareBuilder.setReturnServerContactsOnly$ar$ds(true);
        galleryShareBuilder.cacheKey$ar$edu = 12;
        galleryShareBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.GALLERY_SHARE);
        galleryShareBuilder.setPeopleApiAutocompleteClientId$ar$ds(galleryPeopleApiClient);
        SocialAffinityAllEventSource$Builder galleryShareEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        // These four writes come in a different order than in ordinals 2 and 7. That has no effect
        // because each write names its own field. The codes run 348 to 351, with the suggestion
        // field lowest.
        galleryShareEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 351;
        galleryShareEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 349;
        galleryShareEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 350;
        galleryShareEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 348;
        galleryShareBuilder.setSocialAffinityAllEventSource$ar$ds(
            galleryShareEventSourceBuilder.build());
        return galleryShareBuilder.build();

      // Ordinal 14 applies the email-centric preset with JAM_AFFINITY and the JAMBOARD client. It
      // sets neither People API client nor autocompletion categories, so both keep the preset's
      // values.
      case 14:
        ClientConfigInternal$Builder jambboardBuilder = ClientConfigInternal.builder();
        jambboardBuilder.applyDefaultEmailCentricConfiguration$ar$ds();
        jambboardBuilder.setAffinityType$ar$ds(Affinity$AffinityType.JAM_AFFINITY);
        jambboardBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.JAMBOARD);
        // Caps autocompletions at 50; the other caps set in this method are 100 for ordinal 16, 16
        // for ordinal 30 and 5 for ordinal 35.
        jambboardBuilder.setMaxAutocompletions$ar$ds(50);
        // Enables logging of actions after an autocomplete-session-closed exception; ordinal 37 is
        // the only other branch that sets this flag.
        jambboardBuilder.setShouldLogActionAfterAutocompleteSessionClosedException$ar$ds(true);
        SocialAffinityAllEventSource$Builder jambboardEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        jambboardEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 161;
        jambboardEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 159;
        jambboardEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 160;
        jambboardEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 158;
        jambboardBuilder.setSocialAffinityAllEventSource$ar$ds(jambboardEventSourceBuilder.build());
        jambboardBuilder.socialAffinityApplication$ar$edu = 516;
        jambboardBuilder.cacheKey$ar$edu = 15;
        return jambboardBuilder.build();

      // Ordinals 16, 18 and 20 to 24 all start from MapsConfigs.baseBuilder(). None of them sets
      // affinity type, People API client, application code or cache key, so those values come from
      // that base, and a change there reaches all seven.
      case 16:
        ClientConfigInternal$Builder mapsCarJourneySharingBuilder = MapsConfigs.baseBuilder();
        mapsCarJourneySharingBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MAPS_CAR_JOURNEY_SHARING);
        // Only ordinal 16 sets an empty-query grouping option, FIELD_FLATTENED. Unlike the other
        // base-builder Maps cases it sets no autocompletion categories, so it keeps the base
        // builder's set.
        mapsCarJourneySharingBuilder.setEmptyQueryResultGroupingOption$ar$ds(
            ResultsGroupingOption.FIELD_FLATTENED);
        // Keeps only contacts with a profile id, as ordinal 29 also does, and raises the cap to
        // 100, the largest in this method.
        mapsCarJourneySharingBuilder.setReturnContactsWithProfileIdOnly$ar$ds(true);
        mapsCarJourneySharingBuilder.setMaxAutocompletions$ar$ds(100);
        SocialAffinityAllEventSource$Builder mapsCarJourneySharingEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        mapsCarJourneySharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 163;
        mapsCarJourneySharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 119;
        mapsCarJourneySharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 164;
        mapsCarJourneySharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 162;
        mapsCarJourneySharingBuilder.setSocialAffinityAllEventSource$ar$ds(
            mapsCarJourneySharingEventSourceBuilder.build());
        return mapsCarJourneySharingBuilder.build();

      // Ordinal 17 derives from the shared location-sharing config that ordinal 19 returns as is.
      // The cast to ClientConfigInternal gives access to toBuilder(). Only the client id,
      // MAPS_ETA_SHARING, and the event source are replaced, so other changes made inside
      // getLocationSharingConfig() show up in both ordinals.
      case 17:
        ClientConfigInternal$Builder mapsShareEtaBuilder =
            ((ClientConfigInternal) MapsConfigs.getLocationSharingConfig()).toBuilder();
        mapsShareEtaBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MAPS_ETA_SHARING);
        SocialAffinityAllEventSource$Builder mapsShareEtaEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        mapsShareEtaEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 185;
        mapsShareEtaEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 183;
        mapsShareEtaEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 186;
        mapsShareEtaEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 184;
        mapsShareEtaBuilder.setSocialAffinityAllEventSource$ar$ds(
            mapsShareEtaEventSourceBuilder.build());
        return mapsShareEtaBuilder.build();

      // Ordinal 18 sets four categories: email, phone number, profile id and in-app notification
      // target. Ordinals 20 and 22 use the same four.
      case 18:
        ClientConfigInternal$Builder journeySharing = MapsConfigs.baseBuilder();
        journeySharing.setClientId$ar$ds(com.google.android.libraries.social.populous.core.ClientId.MAPS_JOURNEY_SHARING);
        journeySharing.setAutocompletionCategories$ar$ds(ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER, AutocompletionCategory.PROFILE_ID, AutocompletionCategory.IN_APP_NOTIFICATION_TARGET));
        SocialAffinityAllEventSource$Builder journeySharingEventSourceBuilder = SocialAffinityAllEventSource.builder();
        journeySharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 306;
        journeySharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 304;
        journeySharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 307;
        journeySharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 305;
        journeySharing.setSocialAffinityAllEventSource$ar$ds(journeySharingEventSourceBuilder.build());
        return journeySharing.build();

      // Ordinal 19 returns the shared location-sharing config directly; this method makes no
      // per-call changes to it.
      case 19:
        return MapsConfigs.getLocationSharingConfig();

      // Ordinal 20 pairs with ordinal 21: both use the event source codes 461 to 464. They differ
      // only in client id and in categories, where ordinal 20 takes the four listed below and
      // ordinal 21 only email and phone number.
      case 20:
        ClientConfigInternal$Builder mapsOtherInappSharingBuilder = MapsConfigs.baseBuilder();
        mapsOtherInappSharingBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MAPS_OTHER_IN_APP_SHARING);
        mapsOtherInappSharingBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(
                AutocompletionCategory.EMAIL,
                AutocompletionCategory.PHONE_NUMBER,
                AutocompletionCategory.PROFILE_ID,
                AutocompletionCategory.IN_APP_NOTIFICATION_TARGET));
        SocialAffinityAllEventSource$Builder mapsOtherInappSharingEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        mapsOtherInappSharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 463;
        mapsOtherInappSharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 461;
        mapsOtherInappSharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 464;
        mapsOtherInappSharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 462;
        mapsOtherInappSharingBuilder.setSocialAffinityAllEventSource$ar$ds(
            mapsOtherInappSharingEventSourceBuilder.build());
        return mapsOtherInappSharingBuilder.build();

      // Ordinal 21 gives MAPS_OTHER_SHARING only email and phone-number categories.
      case 21:
        ClientConfigInternal$Builder mapsOtherSharingBuilder = MapsConfigs.baseBuilder();
        mapsOtherSharingBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MAPS_OTHER_SHARING);
        mapsOtherSharingBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER));
        SocialAffinityAllEventSource$Builder mapsOtherSharingEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        mapsOtherSharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 463;
        mapsOtherSharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 461;
        mapsOtherSharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 464;
        mapsOtherSharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 462;
        mapsOtherSharingBuilder.setSocialAffinityAllEventSource$ar$ds(
            mapsOtherSharingEventSourceBuilder.build());
        return mapsOtherSharingBuilder.build();

      // Ordinals 22 and 23 pair the same way as 20 and 21. They share one set of event source
      // codes, 187 to 190. The in-app variant takes the four categories below, while ordinal 23
      // takes only email and phone number.
      case 22:
        ClientConfigInternal$Builder mapsPlaceInappSharingBuilder =
            MapsConfigs.baseBuilder();
        mapsPlaceInappSharingBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MAPS_PLACE_IN_APP_SHARING);
        mapsPlaceInappSharingBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(
                AutocompletionCategory.EMAIL,
                AutocompletionCategory.PHONE_NUMBER,
                AutocompletionCategory.PROFILE_ID,
                AutocompletionCategory.IN_APP_NOTIFICATION_TARGET));
        SocialAffinityAllEventSource$Builder mapsPlaceInappSharingEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        mapsPlaceInappSharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 189;
        mapsPlaceInappSharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 187;
        mapsPlaceInappSharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 190;
        mapsPlaceInappSharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 188;
        mapsPlaceInappSharingBuilder.setSocialAffinityAllEventSource$ar$ds(
            mapsPlaceInappSharingEventSourceBuilder.build());
        return mapsPlaceInappSharingBuilder.build();

      // Ordinal 23 is the non-in-app partner of ordinal 22: client MAPS_PLACE_SHARING with email
      // and phone number only.
      case 23:
        ClientConfigInternal$Builder mapsPlaceSharingBuilder = MapsConfigs.baseBuilder();
        mapsPlaceSharingBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MAPS_PLACE_SHARING);
        mapsPlaceSharingBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER));
        SocialAffinityAllEventSource$Builder mapsPlaceSharingEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        mapsPlaceSharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 189;
        mapsPlaceSharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 187;
        mapsPlaceSharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 190;
        mapsPlaceSharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 188;
        mapsPlaceSharingBuilder.setSocialAffinityAllEventSource$ar$ds(
            mapsPlaceSharingEventSourceBuilder.build());
        return mapsPlaceSharingBuilder.build();

      // Ordinal 24 has the same shape as ordinal 23, with the MAPS_PLAN_SHARING client and its own
      // codes 443 to 446.
      case 24:
        ClientConfigInternal$Builder mapsPlanSharingBuilder = MapsConfigs.baseBuilder();
        mapsPlanSharingBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MAPS_PLAN_SHARING);
        mapsPlanSharingBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER));
        SocialAffinityAllEventSource$Builder mapsPlanSharingEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        mapsPlanSharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 445;
        mapsPlanSharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 443;
        mapsPlanSharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 446;
        mapsPlanSharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 444;
        mapsPlanSharingBuilder.setSocialAffinityAllEventSource$ar$ds(
            mapsPlanSharingEventSourceBuilder.build());
        return mapsPlanSharingBuilder.build();

      // Ordinal 25 uses the general default preset rather than the email-centric or SendKit one.
      // It then sets the MY_BUSINESS client and affinity, email and phone-number categories and
      // the MINIMAL_DOMAIN People API client, with cache key 17.
      case 25:
        ClientConfigInternal$Builder myBusinessBuilder = ClientConfigInternal.builder();
        myBusinessBuilder.applyDefaultConfiguration$ar$ds();
        myBusinessBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.MY_BUSINESS);
        myBusinessBuilder.setAffinityType$ar$ds(Affinity$AffinityType.MY_BUSINESS_AFFINITY);
        myBusinessBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER));
        myBusinessBuilder.setPeopleApiAutocompleteClientId$ar$ds(
            ListAutocompleteRequest$Client.MINIMAL_DOMAIN);
        myBusinessBuilder.socialAffinityApplication$ar$edu = 133;
        myBusinessBuilder.cacheKey$ar$edu = 17;
        return myBusinessBuilder.build();

      // Ordinal 26 returns the shared NewsConfigs config unchanged.
      case 26:
        return NewsConfigs.getConfig();

      // Ordinal 28 returns the with-groups photos config unchanged; ordinal 30 starts from this
      // same config and narrows it.
      case 28:
        return PhotosConfigs.getWithGroupsConfig();

      // Ordinal 29 starts from PhotosConfigs.getConfig() and replaces the affinity type, client id
      // and People API client with the easy-sharing ones. It also keeps only contacts with a
      // profile id and limits autocompletion to email.
      case 29:
        ClientConfigInternal$Builder easySharingBuilder =
            ((ClientConfigInternal) PhotosConfigs.getConfig()).toBuilder();
        easySharingBuilder.setAffinityType$ar$ds(Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS);
        easySharingBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.PHOTOS_EASY_SHARING_CONFIG);
        easySharingBuilder.setPeopleApiAutocompleteClientId$ar$ds(
            ListAutocompleteRequest$Client.PHOTOS_EASY_SHARING);
        easySharingBuilder.setReturnContactsWithProfileIdOnly$ar$ds(true);
        easySharingBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(AutocompletionCategory.EMAIL));
        // This is the only branch that attaches a SessionContextRuleSet. The empty-query and
        // non-empty-query field rules both get the same code, 2, and the rule set is built before
        // it is passed to the client builder.
        SessionContextRuleSet$Builder easySharingSessionContextRuleSetBuilder =
            SessionContextRuleSet.builder();
        easySharingSessionContextRuleSetBuilder.emptyQueryFieldRule = 2;
        easySharingSessionContextRuleSetBuilder.nonEmptyQueryFieldRule = 2;
        easySharingBuilder.setSessionContextRuleSet$ar$ds(
            easySharingSessionContextRuleSetBuilder.build());
        SocialAffinityAllEventSource$Builder easySharingEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        easySharingEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 132;
        easySharingEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 131;
        easySharingEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 134;
        easySharingEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 133;
        easySharingBuilder.setSocialAffinityAllEventSource$ar$ds(easySharingEventSourceBuilder.build());
        // Cache key 27 is written last and replaces any key the starting builder held.
        easySharingBuilder.cacheKey$ar$edu = 27;
        return easySharingBuilder.build();

      // Ordinal 30 narrows the with-groups photos config. It caps results at 16, uses the
      // in-app-only affinity and People API client, returns server contacts only, and reduces the
      // categories to in-app notification targets and groups.
      case 30:
        ClientConfigInternal$Builder photosIantsOnlyBuilder =
            ((ClientConfigInternal) PhotosConfigs.getWithGroupsConfig()).toBuilder();
        photosIantsOnlyBuilder.setMaxAutocompletions$ar$ds(16);
        photosIantsOnlyBuilder.setAffinityType$ar$ds(
            Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY);
        photosIantsOnlyBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.PHOTOS_WITH_GROUPS_IANTS_ONLY_CONFIG);
        photosIantsOnlyBuilder.setPeopleApiAutocompleteClientId$ar$ds(
            ListAutocompleteRequest$Client.PHOTOS_IN_APP_ONLY);
        photosIantsOnlyBuilder.setReturnServerContactsOnly$ar$ds(true);
        photosIantsOnlyBuilder.setAutocompletionCategories$ar$ds(
            ImmutableSet.of(
                AutocompletionCategory.IN_APP_NOTIFICATION_TARGET, AutocompletionCategory.GROUP));
        // Turns off filtering of in-app notification targets by app type; this is the only branch
        // that writes this flag.
        photosIantsOnlyBuilder.setShouldFilterIantsByAppType$ar$ds(false);
        photosIantsOnlyBuilder.cacheKey$ar$edu = 26;
        SocialAffinityAllEventSource$Builder photosIantsOnlyEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        photosIantsOnlyEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 669;
        photosIantsOnlyEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 668;
        photosIantsOnlyEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 671;
        photosIantsOnlyEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 670;
        photosIantsOnlyBuilder.setSocialAffinityAllEventSource$ar$ds(
            photosIantsOnlyEventSourceBuilder.build());
        return photosIantsOnlyBuilder.build();

      // Ordinal 31 takes PhotosConfigs.baseBuilder() and changes only the client id, the event
      // source and the cache key, 28. Its codes run 100 to 103, with the suggestion field lowest.
      case 31:
        ClientConfigInternal$Builder assistant = PhotosConfigs.baseBuilder();
        assistant.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.PHOTOS_ASSISTANT);
        SocialAffinityAllEventSource$Builder assistantEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        assistantEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 103;
        assistantEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 102;
        assistantEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 101;
        assistantEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 100;
        assistant.setSocialAffinityAllEventSource$ar$ds(assistantEventSourceBuilder.build());
        assistant.cacheKey$ar$edu = 28;
        return assistant.build();

      // Ordinal 35 uses the SendKit preset, as ordinal 7 does, with the SOCIETY affinity and
      // client, email and phone-number categories and the SENDKIT People API client.
      case 35:
        ImmutableSet immutableSet = ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER);
        Affinity$AffinityType societyAffinityType = Affinity$AffinityType.SOCIETY_AFFINITY;
        ClientConfigInternal$Builder defaultSendKitBuilder = ClientConfigInternal.builder();
        defaultSendKitBuilder.applyDefaultSendKitConfiguration$ar$ds();
        defaultSendKitBuilder.setAffinityType$ar$ds(societyAffinityType);
        defaultSendKitBuilder.setAutocompletionCategories$ar$ds(immutableSet);
        defaultSendKitBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.SOCIETY);
        // The cap of 5 is the smallest set in this method.
        defaultSendKitBuilder.setMaxAutocompletions$ar$ds(5);
        defaultSendKitBuilder.setPeopleApiAutocompleteClientId$ar$ds(
            ListAutocompleteRequest$Client.SENDKIT);
        defaultSendKitBuilder.socialAffinityApplication$ar$edu = 531;
        SocialAffinityAllEventSource$Builder defaultSendKitEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        defaultSendKitEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 513;
        defaultSendKitEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 511;
        defaultSendKitEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 512;
        defaultSendKitEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 510;
        defaultSendKitBuilder.setSocialAffinityAllEventSource$ar$ds(defaultSendKitEventSourceBuilder.build());
        defaultSendKitBuilder.cacheKey$ar$edu = 32;
        return defaultSendKitBuilder.build();

      // Ordinal 37 applies the general preset for TRIPS, sets the EMAIL_CENTRIC People API client
      // directly instead of using the email-centric preset, and limits categories to email.
      case 37:
        ClientConfigInternal$Builder trips = ClientConfigInternal.builder();
        trips.applyDefaultConfiguration$ar$ds();
        trips.setClientId$ar$ds(com.google.android.libraries.social.populous.core.ClientId.TRIPS);
        trips.setPeopleApiAutocompleteClientId$ar$ds(ListAutocompleteRequest$Client.EMAIL_CENTRIC);
        trips.setAffinityType$ar$ds(Affinity$AffinityType.TRIPS_AFFINITY);
        trips.setAutocompletionCategories$ar$ds(ImmutableSet.of(AutocompletionCategory.EMAIL));
        trips.socialAffinityApplication$ar$edu = 598;
        SocialAffinityAllEventSource$Builder tripsEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        tripsEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 127;
        tripsEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 125;
        tripsEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 126;
        tripsEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 124;
        trips.setSocialAffinityAllEventSource$ar$ds(tripsEventSourceBuilder.build());
        trips.setShouldLogActionAfterAutocompleteSessionClosedException$ar$ds(true);
        // Only this branch enables owner-field filtering.
        trips.setShouldFilterOwnerFields$ar$ds(true);
        trips.cacheKey$ar$edu = 33;
        return trips.build();

      // Ordinals 44 and 45 both start from WalletConfigs.baseBuilder(). Ordinal 44 keeps the base
      // categories, while ordinal 45 sets email and phone number. Their codes run 72 to 75 and 76
      // to 79, with the autocomplete-person code lowest in each run.
      case 44:
        ClientConfigInternal$Builder walletRequest = WalletConfigs.baseBuilder();
        walletRequest.setClientId$ar$ds(com.google.android.libraries.social.populous.core.ClientId.WALLET_REQUEST);
        SocialAffinityAllEventSource$Builder walletRequestEventSourceBuilder = SocialAffinityAllEventSource.builder();
        walletRequestEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 72;
        walletRequestEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 74;
        walletRequestEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 73;
        walletRequestEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 75;
        walletRequest.setSocialAffinityAllEventSource$ar$ds(walletRequestEventSourceBuilder.build());
        return walletRequest.build();

      case 45:
        ClientConfigInternal$Builder walletSend = WalletConfigs.baseBuilder();
        walletSend.setClientId$ar$ds(com.google.android.libraries.social.populous.core.ClientId.WALLET_SEND);
        // Sets categories explicitly; ordinal 44 above has no such call and keeps the wallet base
        // builder's set.
        walletSend.setAutocompletionCategories$ar$ds(ImmutableSet.of(AutocompletionCategory.EMAIL, AutocompletionCategory.PHONE_NUMBER));
        SocialAffinityAllEventSource$Builder walletSendEventSourceBuilder = SocialAffinityAllEventSource.builder();
        walletSendEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 76;
        walletSendEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 78;
        walletSendEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 77;
        walletSendEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 79;
        walletSend.setSocialAffinityAllEventSource$ar$ds(walletSendEventSourceBuilder.build());
        return walletSend.build();

      // Every ordinal without a case, including any added to the enum later, lands here on the
      // People Playground config, with application code 593 and cache key 23.
      default:
        ClientConfigInternal$Builder defaultBuilder = ClientConfigInternal.builder();
        defaultBuilder.applyDefaultConfiguration$ar$ds();
        defaultBuilder.setClientId$ar$ds(
            com.google.android.libraries.social.populous.core.ClientId.PEOPLE_PLAYGROUND);
        defaultBuilder.setPeopleApiAutocompleteClientId$ar$ds(
            ListAutocompleteRequest$Client.PEOPLE_PLAYGROUND);
        // Uses addAutocompletionCategory rather than setAutocompletionCategories, so GROUP is
        // added to the categories the general preset left in place.
        defaultBuilder.addAutocompletionCategory$ar$ds(AutocompletionCategory.GROUP);
        defaultBuilder.setAffinityType$ar$ds(Affinity$AffinityType.PEOPLE_PLAYGROUND_AFFINITY);
        defaultBuilder.socialAffinityApplication$ar$edu = 593;
        SocialAffinityAllEventSource$Builder defaultEventSourceBuilder =
            SocialAffinityAllEventSource.builder();
        defaultEventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 113;
        defaultEventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 104;
        defaultEventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 114;
        defaultEventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 105;
        defaultBuilder.setSocialAffinityAllEventSource$ar$ds(defaultEventSourceBuilder.build());
        defaultBuilder.cacheKey$ar$edu = 23;
        return defaultBuilder.build();
    }
  }
}
