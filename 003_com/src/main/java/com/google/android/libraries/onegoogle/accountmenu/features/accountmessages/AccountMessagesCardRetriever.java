/*
 * Builds the account-messages card for the account the menu asks about and records it on the
 * shared feature object. get stores the account as the feature's last selected account. It then
 * creates a new card from this retriever's resources, lifecycle owner and optional value, plus the
 * feature's client, stream, converted account id and app identifier. Next it passes that card,
 * with the current messages map and critical-alert flag, to the feature's updateCard. A null
 * account clears the stored card instead, and null is returned.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.onegoogle.accountmenu.cards.CardRetrieverWrapper$DynamicCardRetriever;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCard;
import com.google.android.libraries.onegoogle.accountmenu.features.inappreach.InAppReachHelper;
import com.google.common.base.Optional;

public final class AccountMessagesCardRetriever implements CardRetrieverWrapper$DynamicCardRetriever {
    public final AccountMessagesFeatureCommonImpl feature;
    public final AccountMessagesResources resources;
    public final LifecycleOwner owner;
    public final Optional optional;

    public AccountMessagesCardRetriever(AccountMessagesFeatureCommonImpl feature, AccountMessagesResources resources, LifecycleOwner owner, Optional optional) {
        this.feature = feature;
        this.resources = resources;
        this.owner = owner;
        this.optional = optional;
    }

    @Override
    public DynamicCard get(Object account) {
        // Stored before the null check, so a null selection also replaces the previously selected
        // account.
        feature.lastSelectedAccount = account;
        if (feature.lastSelectedAccount != null) {
            feature.lastRetrievedCard = new AccountMessagesCard(
                    resources,
                    owner,
                    feature.inAppReachClient,
                    feature.oneGoogleStreamz,
                    InAppReachHelper.retrieveAccountId(feature.accountConverter, feature.lastSelectedAccount),
                    optional,
                    feature.appIdentifier);
            feature.updateCard(
                    feature.lastSelectedAccount,
                    feature.accountMessagesMap,
                    feature.lastRetrievedCard,
                    feature.isCriticalAlertShowing);
        } else {
            feature.lastRetrievedCard = null;
        }
        // Reads the field rather than a local, so the result is whatever the feature holds after
        // updateCard has run.
        return feature.lastRetrievedCard;
    }
}
