/*
 * Builds a custom-tab launch for a plain link from a DefaultCustomTabsClientWrapper. The
 * constructor captures the helper, activity, edition and TargetInfo. Later, apply receives the
 * client and returns a CustomTabIntentBuilder keyed by a LinkUrlIdentifier of the target's link
 * URL. apply only configures and returns the builder; it starts nothing.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.app.Activity;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.LinkUrlIdentifier;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.common.base.Function;

public final /* synthetic */ class StartupFlowNavigationHelper$$ExternalSyntheticLambda0 implements Function {
    /**
     * f$0 is read only for its customTabsArticleLauncher, which is handed to the builder
     * constructor; f$1 to f$3 are fixed at construction and reused on every apply call.
     */
    public final /* synthetic */ StartupFlowNavigationHelper f$0;
    public final /* synthetic */ Activity f$1;
    public final /* synthetic */ Edition f$2;
    public final /* synthetic */ TargetInfo f$3;

    public /* synthetic */ StartupFlowNavigationHelper$$ExternalSyntheticLambda0(StartupFlowNavigationHelper startupFlowNavigationHelper, Activity activity, Edition edition, TargetInfo targetInfo) {
        this.f$0 = startupFlowNavigationHelper;
        this.f$1 = activity;
        this.f$2 = edition;
        this.f$3 = targetInfo;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        TargetInfo targetInfo = this.f$3;
        // The input must be a DefaultCustomTabsClientWrapper; any other object makes the cast
        // throw ClassCastException.
        DefaultCustomTabsClientWrapper customTabsClient = (DefaultCustomTabsClientWrapper) obj;
        // linkUrl() feeds both the identifier passed to the constructor here and the url field set
        // on the next line.
        CustomTabIntentBuilder customTabIntentBuilder = new CustomTabIntentBuilder(this.f$1, this.f$2, new LinkUrlIdentifier(targetInfo.linkUrl()), this.f$0.customTabsArticleLauncher);
        customTabIntentBuilder.url = targetInfo.linkUrl();
        customTabIntentBuilder.addStartingEditionToBackstack$ar$ds$4d23934d_0();
        // The client given to apply is stored on the builder, so each call yields a builder tied
        // to that client.
        customTabIntentBuilder.customTabsClient = customTabsClient;
        // Originating client and its metadata are copied from the target unchanged, null included.
        customTabIntentBuilder.originatingClient = targetInfo.originatingClient();
        customTabIntentBuilder.originatingClientMetadata = targetInfo.originatingClientMetadata();
        return customTabIntentBuilder;
    }
}
