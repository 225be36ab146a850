/*
 * Builds a CustomTabIntentBuilder for a web article whose identity is derived from the target's
 * web page summary. The constructor captures the helper, activity, edition, target and a
 * notification flag. apply receives a DefaultCustomTabsClientWrapper and gets a
 * WebArticleIdentifier from PageIdentifier.forWebPageSummary. It then fills the builder from the
 * target and the flag and returns it without launching.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.app.Activity;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.common.base.Function;

public final /* synthetic */ class StartupFlowNavigationHelper$$ExternalSyntheticLambda3 implements Function {
    public final /* synthetic */ StartupFlowNavigationHelper f$0;
    public final /* synthetic */ Activity f$1;
    public final /* synthetic */ Edition f$2;
    public final /* synthetic */ TargetInfo f$3;
    /**
     * f$4 is copied into the builder's fromNotification field on each apply call.
     */
    public final /* synthetic */ boolean f$4;

    public /* synthetic */ StartupFlowNavigationHelper$$ExternalSyntheticLambda3(StartupFlowNavigationHelper startupFlowNavigationHelper, Activity activity, Edition edition, TargetInfo targetInfo, boolean z) {
        this.f$0 = startupFlowNavigationHelper;
        this.f$1 = activity;
        this.f$2 = edition;
        this.f$3 = targetInfo;
        this.f$4 = z;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        TargetInfo targetInfo = this.f$3;
        // The cast requires a DefaultCustomTabsClientWrapper; other inputs throw
        // ClassCastException.
        DefaultCustomTabsClientWrapper customTabsClient = (DefaultCustomTabsClientWrapper) obj;
        // The identifier is derived from the same webPageSummary() that is stored on the builder
        // two lines down, so both come from one target.
        WebArticleIdentifier webArticleIdentifier = PageIdentifier.forWebPageSummary(targetInfo.webPageSummary());
        // Only the launcher is read from the helper in f$0; the activity and edition are the
        // captured f$1 and f$2.
        CustomTabIntentBuilder customTabIntentBuilder = new CustomTabIntentBuilder(this.f$1, this.f$2, webArticleIdentifier, this.f$0.customTabsArticleLauncher);
        customTabIntentBuilder.webPageSummary = targetInfo.webPageSummary();
        customTabIntentBuilder.storyInfo = targetInfo.storyInfo();
        customTabIntentBuilder.sourceNotificationId = targetInfo.sourceNotificationId();
        customTabIntentBuilder.fromNotification = this.f$4;
        targetInfo.a2Referrer$ar$ds();
        customTabIntentBuilder.addStartingEditionToBackstack$ar$ds$4d23934d_0();
        // The client passed to apply is stored on the builder, tying this builder to it.
        customTabIntentBuilder.customTabsClient = customTabsClient;
        // Originating client and metadata are copied unchanged from the target.
        customTabIntentBuilder.originatingClient = targetInfo.originatingClient();
        customTabIntentBuilder.originatingClientMetadata = targetInfo.originatingClientMetadata();
        return customTabIntentBuilder;
    }
}
