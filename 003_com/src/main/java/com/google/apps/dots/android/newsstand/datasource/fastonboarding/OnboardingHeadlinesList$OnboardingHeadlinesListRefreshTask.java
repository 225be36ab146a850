/*
 * Fetches the onboarding headlines from the server for the given account before sign-in and turns
 * them into card data. The request URL is built from the account's server URIs, and the response
 * is read as a root proto. A ContinuationTraverser then walks it with the onboarding card visitor.
 * That visitor's results, including its header and loading rows, become the task's fresh data.
 */
package com.google.apps.dots.android.newsstand.datasource.fastonboarding;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.data.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

final class OnboardingHeadlinesList$OnboardingHeadlinesListRefreshTask extends AsyncTokenRefreshTask {
    final OnboardingHeadlinesList onboardingList;

    public OnboardingHeadlinesList$OnboardingHeadlinesListRefreshTask(OnboardingHeadlinesList onboardingHeadlinesList, Account account) {
        super(account, onboardingHeadlinesList, Queues.cpu());
        this.onboardingList = onboardingHeadlinesList;
    }

    @Override
    protected final List getFreshData() {
        // The request below blocks until the response arrives, so it must never run on the main
        // thread.
        AsyncUtil.checkNotMainThread();
        // The request uses the task's async token and the default locale, and goes through the
        // before-sign-in path, since the user may not have signed in yet.
        DotsSyncV3$Root dotsSyncV3$Root = (DotsSyncV3$Root) AsyncUtil.nullingGet$ar$ds$80c6e2d6_0(NSInject.get(NSClient.class).clientResponseToRootProto$ar$ds(NSInject.get(NSClient.class).requestBeforeSignIn(asyncToken(), new NSClient$ClientRequest(ServerUris$BasePaths.ONBOARDING_HEADLINES.builder(NSInject.get(ServerUris.class).getUris(this.onboardingList.account)).toString(), null, 0, Locale.getDefault()))));
        // A null root yields an empty list, so callers get no cards rather than an exception.
        if (dotsSyncV3$Root == null) {
            return ImmutableList.of();
        }
        // The list's context and primary key are passed on, so the header and placeholder rows use
        // the same key as the list.
        BaseCardListVisitor onboardingHeadlinesCardListVisitor = new OnboardingHeadlinesList$OnboardingHeadlinesCardListVisitor(this.onboardingList.context, this.onboardingList.primaryKey, asyncToken());
        new ContinuationTraverser(asyncToken(), dotsSyncV3$Root).traverse(onboardingHeadlinesCardListVisitor);
        // The visitor's resultsList already holds the header and placeholder rows added in
        // postProcess.
        return onboardingHeadlinesCardListVisitor.resultsList;
    }
}
