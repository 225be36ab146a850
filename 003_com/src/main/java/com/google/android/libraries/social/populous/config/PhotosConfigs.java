/*
 * Builds Photos client configuration in layers. baseBuilder starts from the SendKit defaults and
 * sets the ids, affinity type, categories, event-source codes, log source, logging and filtering
 * flags, identity ACL support, a two-week cache invalidation time and cache key 24. getConfig
 * builds that builder unchanged. getWithGroupsConfig turns getConfig's result back into a builder
 * with toBuilder. It then swaps the affinity type, client id and cache key and adds the GROUP
 * category.
 */
package com.google.android.libraries.social.populous.config;

import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ClientId;
import com.google.android.libraries.social.populous.core.LogSource;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.internal.people.v2.ListAutocompleteRequest$Client;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget$App;

/**
 * Configs for the Photos client.
 */
public final class PhotosConfigs {

    /**
     * Returns a {@link ClientConfig} builder instance for Photos.
     */
    public static ClientConfigInternal$Builder baseBuilder() {
        ClientConfigInternal$Builder builder = ClientConfigInternal.builder();
        builder.applyDefaultSendKitConfiguration$ar$ds();
        builder.setClientId$ar$ds(ClientId.PHOTOS);
        // Unlike the Maps builder, Photos also sets a People API autocomplete client.
        builder.setPeopleApiAutocompleteClientId$ar$ds(ListAutocompleteRequest$Client.PHOTOS);
        builder.setAffinityType$ar$ds(Affinity$AffinityType.PHOTOS_SUGGESTIONS_AFFINITY);
        builder.setAutocompletionCategories$ar$ds(
                ImmutableSet.of(
                        AutocompletionCategory.EMAIL,
                        AutocompletionCategory.PHONE_NUMBER,
                        AutocompletionCategory.IN_APP_NOTIFICATION_TARGET));
        builder.setPeopleApiAppType$ar$ds(InAppNotificationTarget$App.PHOTOS);
        // Raw int code written straight to the field.
        builder.socialAffinityApplication$ar$edu = 166;
        // The person and field codes for autocomplete and suggestion are 38, 39, 51 and 52.
        SocialAffinityAllEventSource$Builder eventSourceBuilder = SocialAffinityAllEventSource.builder();
        eventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 38;
        eventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 39;
        eventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 51;
        eventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 52;
        builder.setSocialAffinityAllEventSource$ar$ds(eventSourceBuilder.build());
        // Affinity events for this client are logged under SOCIAL_AFFINITY_PHOTOS.
        builder.setClearcutLogSource$ar$ds(LogSource.SOCIAL_AFFINITY_PHOTOS);
        builder.setShouldLogActionAfterAutocompleteSessionClosedException$ar$ds(true);
        builder.setShouldFilterOwnerFields$ar$ds(true);
        // This flag is set by a direct field write rather than a setter.
        builder.supportsIdentityAcl = true;
        // Cache entries for this client are invalidated after ClientConfigInternal.TWO_WEEK_MS.
        builder.setCacheInvalidateTimeMs$ar$ds(ClientConfigInternal.TWO_WEEK_MS);
        builder.cacheKey$ar$edu = 24;

        return builder;
    }

    /**
     * Returns a {@link ClientConfig} instance customized for Photos.
     */
    public static ClientConfig getConfig() {
        // No changes are made beyond baseBuilder, so every call yields a config with the same
        // settings.
        return baseBuilder().build();
    }

    /**
     * Returns a {@link ClientConfig} instance customized for Photos, enabling
     * Groups suggestions.
     */
    public static ClientConfig getWithGroupsConfig() {
        // The cast depends on the built object being a ClientConfigInternal, and it throws
        // ClassCastException otherwise. Starting from getConfig keeps every base setting not
        // overridden below.
        ClientConfigInternal$Builder builder = ((ClientConfigInternal) getConfig()).toBuilder();
        builder.setAffinityType$ar$ds(Affinity$AffinityType.PHOTOS_SUGGESTED_TARGETS);
        builder.setClientId$ar$ds(ClientId.PHOTOS_WITH_GROUPS_CONFIG);
        // GROUP is added on top of the inherited categories, giving EMAIL, PHONE_NUMBER,
        // IN_APP_NOTIFICATION_TARGET and GROUP.
        builder.addAutocompletionCategory$ar$ds(AutocompletionCategory.GROUP);
        // The key 25 differs from the plain Photos key 24, so the grouped and ungrouped configs
        // never share a cache key.
        builder.cacheKey$ar$edu = 25;
        return builder.build();
    }
}
