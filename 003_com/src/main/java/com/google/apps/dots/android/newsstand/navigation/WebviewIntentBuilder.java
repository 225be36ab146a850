/*
 * Collects a target URI, an optional web page summary and a notification flag, then packs them
 * into a launch intent for WebviewActivity. onStart starts two global latency timers for web
 * notification deep links.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.performance.primes.Primes;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.activity.WebviewActivity;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;

/** Builds a launch intent for {@link WebviewActivity}. */
public final class WebviewIntentBuilder extends AbstractNavigationIntentBuilder {
    public boolean fromNotification;
    /**
     * Written into the intent as a Base64 string; when null, no summary extra is added.
     */
    public DotsShared$WebPageSummary webPageSummary;
    /**
     * Set only through setUri$ar$ds and left null when that gets a null or empty string, so the
     * intent then carries no data.
     */
    private Uri uri;

    public WebviewIntentBuilder(Activity activity) {
        super(activity);
    }

    @Override
    public final Intent build() {
        Intent intent = makeIntent(WebviewActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }
        if (webPageSummary != null) {
            intent.putExtra("webPageSummaryExtraKey", ProtoUtil.encodeBase64(webPageSummary));
        }
        // The flag is written every time, so the receiver reads false when it was never set.
        intent.putExtra("fromNotificationExtraKey", fromNotification);
        return intent;
    }

    @Override
    public final void onStart() {
        Primes.get().startGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CONTENT_SHOWN);
        Primes.get().startGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CHROME_PERCEIVED);
    }
    
    public final void setUri$ar$ds(String str) {
        if (!Platform.stringIsNullOrEmpty(str)) {
            this.uri = Uri.parse(str);
        }
    }
    
}
