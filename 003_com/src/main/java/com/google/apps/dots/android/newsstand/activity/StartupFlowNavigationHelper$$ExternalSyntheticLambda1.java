/*
 * Builds a CustomTabIntentBuilder for an article named by an ArticleIdentifier, once a custom-tabs
 * client is available. The constructor captures the helper, activity, edition, article id, target
 * and a notification flag. apply receives a DefaultCustomTabsClientWrapper, fills the builder from
 * the target and the flag, and returns it without launching anything. Unlike the link-based
 * builder, it sets no url and copies the web page summary, story info and notification id.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.app.Activity;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.common.base.Function;

public final /* synthetic */ class StartupFlowNavigationHelper$$ExternalSyntheticLambda1 implements Function {
    public final /* synthetic */ StartupFlowNavigationHelper f$0;
    public final /* synthetic */ Activity f$1;
    public final /* synthetic */ Edition f$2;
    public final /* synthetic */ ArticleIdentifier f$3;
    public final /* synthetic */ TargetInfo f$4;
    /**
     * f$5 is written straight into the builder's fromNotification field.
     */
    public final /* synthetic */ boolean f$5;

    public /* synthetic */ StartupFlowNavigationHelper$$ExternalSyntheticLambda1(StartupFlowNavigationHelper startupFlowNavigationHelper, Activity activity, Edition edition, ArticleIdentifier articleIdentifier, TargetInfo targetInfo, boolean z) {
        this.f$0 = startupFlowNavigationHelper;
        this.f$1 = activity;
        this.f$2 = edition;
        this.f$3 = articleIdentifier;
        this.f$4 = targetInfo;
        this.f$5 = z;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // The cast requires a DefaultCustomTabsClientWrapper and throws ClassCastException for any
        // other input.
        DefaultCustomTabsClientWrapper customTabsClient = (DefaultCustomTabsClientWrapper) obj;
        StartupFlowNavigationHelper startupFlowNavigationHelper = this.f$0;
        Activity activity = this.f$1;
        Edition edition = this.f$2;
        // The article identifier is the captured f$3; the target supplies only the extra fields
        // set below.
        CustomTabIntentBuilder customTabIntentBuilder = new CustomTabIntentBuilder(activity, edition, this.f$3, startupFlowNavigationHelper.customTabsArticleLauncher);
        TargetInfo targetInfo = this.f$4;
        // Web page summary, story info and source notification id are copied exactly as the target
        // returns them, null included.
        customTabIntentBuilder.webPageSummary = targetInfo.webPageSummary();
        customTabIntentBuilder.storyInfo = targetInfo.storyInfo();
        customTabIntentBuilder.sourceNotificationId = targetInfo.sourceNotificationId();
        targetInfo.a2Referrer$ar$ds();
        customTabIntentBuilder.fromNotification = this.f$5;
        customTabIntentBuilder.addStartingEditionToBackstack$ar$ds$4d23934d_0();
        // The client passed to apply is kept on the builder, so each call's builder carries the
        // client it was given.
        customTabIntentBuilder.customTabsClient = customTabsClient;
        // Originating client and metadata come from the same target as the other fields, so every
        // field on this builder describes one request.
        customTabIntentBuilder.originatingClient = targetInfo.originatingClient();
        customTabIntentBuilder.originatingClientMetadata = targetInfo.originatingClientMetadata();
        return customTabIntentBuilder;
    }
}
