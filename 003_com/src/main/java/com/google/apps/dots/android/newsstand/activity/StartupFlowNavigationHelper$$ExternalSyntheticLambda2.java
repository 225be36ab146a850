/*
 * Builds a CustomTabIntentBuilder for an article named by an ArticleIdentifier and gives it a URL
 * captured in advance. The constructor captures the helper, activity, edition, article id, target,
 * a notification flag and a URL string. apply takes a DefaultCustomTabsClientWrapper, copies story
 * info, notification data and originating client details from the target, and returns the builder
 * without launching it. Unlike the similar builder without a URL, it leaves webPageSummary unset.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.app.Activity;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.common.base.Function;

public final /* synthetic */ class StartupFlowNavigationHelper$$ExternalSyntheticLambda2 implements Function {
    public final /* synthetic */ StartupFlowNavigationHelper f$0;
    public final /* synthetic */ Activity f$1;
    public final /* synthetic */ Edition f$2;
    public final /* synthetic */ ArticleIdentifier f$3;
    public final /* synthetic */ TargetInfo f$4;
    public final /* synthetic */ boolean f$5;
    /**
     * f$6 becomes the builder's url as given, so a null here leaves url null.
     */
    public final /* synthetic */ String f$6;

    public /* synthetic */ StartupFlowNavigationHelper$$ExternalSyntheticLambda2(StartupFlowNavigationHelper startupFlowNavigationHelper, Activity activity, Edition edition, ArticleIdentifier articleIdentifier, TargetInfo targetInfo, boolean z, String str) {
        this.f$0 = startupFlowNavigationHelper;
        this.f$1 = activity;
        this.f$2 = edition;
        this.f$3 = articleIdentifier;
        this.f$4 = targetInfo;
        this.f$5 = z;
        this.f$6 = str;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // The input must be a DefaultCustomTabsClientWrapper, or the cast throws
        // ClassCastException.
        DefaultCustomTabsClientWrapper customTabsClient = (DefaultCustomTabsClientWrapper) obj;
        StartupFlowNavigationHelper startupFlowNavigationHelper = this.f$0;
        Activity activity = this.f$1;
        Edition edition = this.f$2;
        // The identifier comes from the captured f$3, not from the target, while the launcher is
        // read from the helper in f$0.
        CustomTabIntentBuilder customTabIntentBuilder = new CustomTabIntentBuilder(activity, edition, this.f$3, startupFlowNavigationHelper.customTabsArticleLauncher);
        TargetInfo targetInfo = this.f$4;
        // Story info and source notification id are copied from the target as returned, null
        // included.
        customTabIntentBuilder.storyInfo = targetInfo.storyInfo();
        customTabIntentBuilder.sourceNotificationId = targetInfo.sourceNotificationId();
        customTabIntentBuilder.fromNotification = this.f$5;
        targetInfo.a2Referrer$ar$ds();
        customTabIntentBuilder.fromNotification = this.f$5;
        customTabIntentBuilder.addStartingEditionToBackstack$ar$ds$4d23934d_0();
        // The client handed to apply is stored on the builder, so each call's result is tied to
        // that client.
        customTabIntentBuilder.customTabsClient = customTabsClient;
        // The URL is the captured string, not anything read from the TargetInfo.
        String str = this.f$6;
        customTabIntentBuilder.url = str;
        // Originating client and metadata are taken from the same target, so the launch carries
        // the requester's details.
        customTabIntentBuilder.originatingClient = targetInfo.originatingClient();
        customTabIntentBuilder.originatingClientMetadata = targetInfo.originatingClientMetadata();
        return customTabIntentBuilder;
    }
}
