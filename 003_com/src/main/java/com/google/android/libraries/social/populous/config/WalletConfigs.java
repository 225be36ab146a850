/*
 * Builds the Wallet client's configuration builder. Unlike the Maps and Photos builders, it starts
 * from applyDefaultConfiguration rather than the SendKit defaults. It limits categories to email
 * and caps autocompletions at 10. It also disables separate in-app notification target results and
 * server-only contacts, and flattens empty-query results by field. It then attaches its own
 * event-source codes and cache key. The builder is returned unbuilt.
 */
package com.google.android.libraries.social.populous.config;

import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ClientId;
import com.google.android.libraries.social.populous.core.ResultsGroupingOption;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource;
import com.google.android.libraries.social.populous.core.SocialAffinityAllEventSource$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.internal.people.v2.ListAutocompleteRequest$Client;
import com.google.social.graph.wire.proto.peopleapi.minimal.Affinity$AffinityType;

/**
 * Configs for the Wallet client.
 */
public final class WalletConfigs {

    public static ClientConfigInternal$Builder baseBuilder() {
        ClientConfigInternal$Builder builder = ClientConfigInternal.builder();
        // This call must come first, because each setter below overrides what these defaults set.
        builder.applyDefaultConfiguration$ar$ds();
        builder.setClientId$ar$ds(ClientId.WALLET_REQUEST);
        // At most 10 autocompletions are returned for this client.
        builder.setMaxAutocompletions$ar$ds(10);
        builder.setPeopleApiAutocompleteClientId$ar$ds(ListAutocompleteRequest$Client.WALLET);
        builder.setAffinityType$ar$ds(Affinity$AffinityType.WALLET_PEOPLE_TO_PAY_SUGGESTIONS);
        builder.setAutocompletionCategories$ar$ds(ImmutableSet.of(AutocompletionCategory.EMAIL));
        // In-app notification targets are not split out into separate results.
        builder.setShouldCreateSeparateInAppNotificationTargetResults$ar$ds(false);
        builder.socialAffinityApplication$ar$edu = 127;
        builder.setReturnServerContactsOnly$ar$ds(false);
        // An empty query returns its results grouped as FIELD_FLATTENED.
        builder.setEmptyQueryResultGroupingOption$ar$ds(ResultsGroupingOption.FIELD_FLATTENED);
        SocialAffinityAllEventSource$Builder eventSourceBuilder = SocialAffinityAllEventSource.builder();
        // The person and field codes for autocomplete and suggestion are 72, 74, 73 and 75.
        eventSourceBuilder.socialAffinityAutocompletePersonEventSource$ar$edu = 72;
        eventSourceBuilder.socialAffinitySuggestionPersonEventSource$ar$edu = 74;
        eventSourceBuilder.socialAffinityAutocompleteFieldEventSource$ar$edu = 73;
        eventSourceBuilder.socialAffinitySuggestionFieldEventSource$ar$edu = 75;
        builder.setSocialAffinityAllEventSource$ar$ds(eventSourceBuilder.build());
        // The key 36 is distinct from the Maps and Photos keys.
        builder.cacheKey$ar$edu = 36;

        return builder;
    }
}
