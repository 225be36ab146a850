package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.inappreach.AccountMessages;
import com.google.android.gms.inappreach.InAppReachClient;
import com.google.android.gms.inappreach.OnAccountMessagesListener;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmenu.features.inappreach.InAppReachHelper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountMenu;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountMenu$AlertLevel;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountMessagesResponse;

import java.util.Map;

/**
 * The account messages feature of an account menu: it hears the messages of all accounts from the
 * in-app reach client while its owner is started, keeps them by account id, and shows the messages
 * card of the selected account while its menu level is ALERT and no critical alert is showing.
 */
public final class AccountMessagesFeatureCommonImpl {
    public final InAppReachClient inAppReachClient;
    public final AccountConverter accountConverter;
    /** Handed to each card as its scroller: the feature has none, so it is absent. */
    public final Optional oneGoogleStreamz = Optional.absent();
    public final Optional appIdentifier;
    public final String appPackageName;
    public ImmutableMap accountMessagesMap = RegularImmutableMap.EMPTY;
    public Object lastSelectedAccount;
    public AccountMessagesCard lastRetrievedCard;
    public boolean isCriticalAlertShowing;
    /** The account whose messages the next start fetches, if any. */
    public String accountRequireFetchId;
    public final OnAccountMessagesListener onAccountMessagesListener = new OnAccountMessagesListener() {
        @Override
        public void onAccountsMessages(Map<String, AccountMessages> map) {
            accountMessagesMap = ImmutableMap.copyOf(map);
            if (lastRetrievedCard != null) {
                updateCard(lastSelectedAccount, accountMessagesMap, lastRetrievedCard, isCriticalAlertShowing);
            }
        }
    };

    public AccountMessagesFeatureCommonImpl(LifecycleOwner owner, InAppReachClient inAppReachClient, AccountConverter accountConverter, Optional appIdentifier, String appPackageName) {
        this.inAppReachClient = inAppReachClient;
        this.accountConverter = accountConverter;
        this.appIdentifier = appIdentifier;
        this.appPackageName = appPackageName;
        owner.getLifecycle().addObserver(new AccountMessagesLifecycleObserver(this));
        owner.getLifecycle().addObserver(new AccountMessagesClearLifecycleObserver(this));
    }

    /** Gives the card the account's menu messages and shows it only for an ALERT level. */
    public final void updateCard(Object account, Map messagesMap, AccountMessagesCard card, boolean criticalAlertShowing) {
        AccountMessages messages = (AccountMessages) InAppReachHelper.retrieveNotificationForAccount(accountConverter, account, messagesMap, AccountMessages.DEFAULT_INSTANCE);
        AccountMenu accountMenu = null;
        if (messages != null) {
            AccountMessagesResponse response = messages.accountMessagesResponse_ == null ? AccountMessagesResponse.DEFAULT_INSTANCE : messages.accountMessagesResponse_;
            accountMenu = response.accountMenu_;
        }
        card.lastAccountMenuResponse = accountMenu;
        card.setCardVisible(!criticalAlertShowing && accountMenu != null && AccountMenu$AlertLevel.forNumber(accountMenu.alertLevel_) == AccountMenu$AlertLevel.ALERT);
    }
}
