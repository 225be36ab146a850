package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import androidx.lifecycle.Observer;

import com.google.android.gms.inappreach.InAppReachClient;
import com.google.common.base.Optional;

/**
 * The card's visibility observer: records whether the card shows and, once it shows while bound to
 * a view, fetches the account's messages for that impression.
 */
public final class AccountMessagesCard$$ExternalSyntheticLambda2 implements Observer<Boolean> {
    public final AccountMessagesCard card;
    public final Optional autoScrollerOptional;
    public final InAppReachClient inAppReachClient;

    public AccountMessagesCard$$ExternalSyntheticLambda2(AccountMessagesCard card, Optional autoScrollerOptional, InAppReachClient inAppReachClient) {
        this.card = card;
        this.autoScrollerOptional = autoScrollerOptional;
        this.inAppReachClient = inAppReachClient;
    }

    @Override
    public final void onChanged(Boolean visible) {
        card.isCardVisible = Boolean.TRUE.equals(visible);
        AccountMessagesCard.fetchAccountMessagesDueEntryPointImpressionIfNeeded(inAppReachClient, card.isAttachedToView, card.triggerFetchRequestContext, card.isCardVisible);
    }
}
