/*
 * Lists the issues of one magazine family for an account. Its API URI is built from the account
 * and the family id given at construction, and its results are kept out of permanent storage.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.accounts.Account;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.datasource.SubscriptionsList;

public final class MagazineIssuesList extends SubscriptionsList {
    private final String appFamilyId;

    public MagazineIssuesList(Account account, String appFamilyId) {
        super(account);
        this.appFamilyId = appFamilyId;
    }

    protected final String onCreateApiUri(Account account) {
        return NSInject.get(ServerUris.class).getMagazineIssuesCollection(account, this.appFamilyId);
    }

    protected final boolean shouldStorePermanently() {
        return false;
    }
}
