/*
 * A callback on the future of a custom tabs client. On success it hands the client to the prepared
 * custom tab builder and starts it for a result. On failure it starts the fallback article reading
 * intent instead, so each outcome launches one of the two viewers.
 */
package com.google.apps.dots.android.modules.revamp.articleviewerlauncher;

import com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderShim;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.client.impl.DefaultCustomTabsClientWrapper;
import com.google.common.util.concurrent.FutureCallback;

final class ArticleViewerLauncherImpl$1 implements FutureCallback {
    final CustomTabIntentBuilder customTabIntentBuilder;
    final ArticleReadingIntentBuilderShim fallbackIntentBuilder;

    public ArticleViewerLauncherImpl$1(final CustomTabIntentBuilder customTabIntentBuilder, final ArticleReadingIntentBuilderShim fallbackIntentBuilder) {
        this.customTabIntentBuilder = customTabIntentBuilder;
        this.fallbackIntentBuilder = fallbackIntentBuilder;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object result) {
        CustomTabIntentBuilder builder = this.customTabIntentBuilder;
        // The result is cast to DefaultCustomTabsClientWrapper and set before startForResult, so
        // the builder launches with this client.
        builder.customTabsClient = (DefaultCustomTabsClientWrapper) result;
        // Launches with the fixed request code 201.
        builder.startForResult(201);
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        this.fallbackIntentBuilder.start();
    }
}
