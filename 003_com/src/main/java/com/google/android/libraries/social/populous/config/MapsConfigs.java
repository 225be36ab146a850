/*
 * Builds client configuration for Maps location sharing. baseBuilder starts from the SendKit
 * defaults and then sets the client id, affinity type, categories, app type and two raw int
 * fields. getLocationSharingConfig takes that builder, sets a category set that adds PHONE_NUMBER,
 * attaches a social-affinity event source and builds the ClientConfig. Callers who need other
 * changes can take baseBuilder's mutable result and keep editing it before build.
 */
package com.google.android.libraries.social.populous.config;

import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ClientId;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget$App;

/**
 * Configs for the Maps/Location-sharing clients.
 */
public final class MapsConfigs {

    public static ClientConfigInternal$Builder baseBuilder() {
        ClientConfigInternal$Builder builder = ClientConfigInternal.builder();
        // The defaults are applied first so that every setter below overrides them.
        builder.applyDefaultSendKitConfiguration$ar$ds();
        builder.setClientId$ar$ds(ClientId.MAPS_LOCATION_SHARING);
        builder.setAffinityType$ar$ds(Affinity$AffinityType.MAPS_SHARING_AFFINITY);
        // The base categories are EMAIL, PROFILE_ID and IN_APP_NOTIFICATION_TARGET, with no phone
        // numbers.
        builder.setAutocompletionCategories$ar$ds(
                ImmutableSet.of(
                        AutocompletionCategory.EMAIL,
                        AutocompletionCategory.PROFILE_ID,
                        AutocompletionCategory.IN_APP_NOTIFICATION_TARGET));
        // This code is written straight to the field, with no setter.
        builder.socialAffinityApplication$ar$edu = 138;
        builder.setPeopleApiAppType$ar$ds(InAppNotificationTarget$App.MAPS);
        // The cache key is 16. The other configs here use 24, 25 and 36, so each config gets its
        // own key.
        builder.cacheKey$ar$edu = 16;
        return builder;
    }

    /**
     * Returns a {@link ClientConfig} instance for location sharing.
     */
    public static ClientConfig getLocationSharingConfig() {
        ClientConfigInternal$Builder builder = baseBuilder();
        builder.setClientId$ar$ds(ClientId.MAPS_LOCATION_SHARING);
        // The set passed here is the base set plus PHONE_NUMBER, four categories in all.
        builder.setAutocompletionCategories$ar$ds(ImmutableSet.of(
                AutocompletionCategory.EMAIL,
                AutocompletionCategory.PHONE_NUMBER,
                AutocompletionCategory.PROFILE_ID,
                AutocompletionCategory.IN_APP_NOTIFICATION_TARGET));
        // Four event-source codes cover autocomplete and suggestion for both person and field, set
        // here to 168, 166, 169 and 167.
        SocialAffinityAllEventSource$Builder eventSourceBuilder = SocialAffinityAllEventSource.builder();
        eventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 168;
        eventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 166;
        eventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 169;
        eventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 167;
        // Only this method attaches an event source. baseBuilder on its own does not set one.
        builder.setSocialAffinityAllEventSource$ar$ds(eventSourceBuilder.build());
        return builder.build();
    }
}
