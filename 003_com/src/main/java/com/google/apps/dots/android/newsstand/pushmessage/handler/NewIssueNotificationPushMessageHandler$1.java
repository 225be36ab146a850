/*
 * Takes a Boolean result. When it is true, it starts a sync of the user's magazines for the
 * captured account and passes the new-issue parameters as a Base64 string. Either way the input is
 * returned unchanged.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$NewIssueNotificationParams;
import com.google.common.base.Function;

public final class NewIssueNotificationPushMessageHandler$1 implements Function {

    public NewIssueNotificationPushMessageHandler$1(DotsPushMessage$PushMessage$NewIssueNotificationParams params, Account account) {
	this.params = params;
	this.account = account;
    }

    @Override
    public final Object apply(Object input) {

	// The input must be a non-null Boolean: null fails on unboxing and any other type fails on the
	// cast.
	Boolean boolean1 = (Boolean) input;
	if (boolean1.booleanValue()) {

	    String encoded = ProtoUtil.encodeBase64(params);
	    SyncerIntentBuilder builder = new SyncerIntentBuilder(NSDepend.appContext());
	    builder.account = this.account;
	    builder.syncMyMagazines$ar$ds(encoded);
	    builder.start();
	}

	return boolean1;
    }

    private final DotsPushMessage$PushMessage$NewIssueNotificationParams params;
    private final Account account;
}
