package com.google.android.libraries.onegoogle.accountmenu.features.inappreach;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;

import java.util.Map;

/** Finds an account's in-app reach data: the reach services key accounts by their account name. */
public final class InAppReachHelper {
    private InAppReachHelper() {
    }

    public static String retrieveAccountId(AccountConverter accountConverter, Object account) {
        return accountConverter.getAccountName(account);
    }

    /** The account's entry in the map when it is a message of the default instance's type, else null. */
    public static Object retrieveNotificationForAccount(AccountConverter accountConverter, Object account, Map map, Object defaultInstance) {
        if (account == null) {
            return null;
        }
        Object notification = map.get(retrieveAccountId(accountConverter, account));
        return defaultInstance.getClass().isInstance(notification) ? notification : null;
    }
}
