/*
 * Builds the intent that opens WebviewActivity. The page URI goes in as intent data, an optional
 * WebPageSummary proto as a base64 string extra, and the notification origin as two extras.
 * onStart starts two Primes deep-link latency timers, and setUri$ar$ds$6b2cfd75_0 sets the URI
 * from a string.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.performance.primes.Primes;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.navigation.IntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.activity.WebviewActivity;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;

public final class WebViewIntentBuilderImpl extends AbstractNavigationIntentBuilder implements IntentBuilder {
    public boolean fromNotification;
    public String sourceNotificationId;
    private Uri uri;
    public DotsShared$WebPageSummary webPageSummary;
    /** The client that opened the page, and the extra data it passed along. */
    public Integer originatingClient;
    public String originatingClientMetadata;

    @Override
    public final Intent build() {
        Intent makeIntent = makeIntent(WebviewActivity.class);
        Uri uri = this.uri;
        // Without a URI the intent has no data, which is the case when setUri was never given a
        // non-empty string.
        if (uri != null) {
            makeIntent.setData(uri);
        }
        DotsShared$WebPageSummary dotsShared$WebPageSummary = this.webPageSummary;
        if (dotsShared$WebPageSummary != null) {
            // The proto travels as a base64 string, so the receiver has to decode it back into a
            // WebPageSummary.
            makeIntent.putExtra("webPageSummaryExtraKey", ProtoUtil.encodeBase64(dotsShared$WebPageSummary));
        }
        // Both notification extras are always written, so false and a null id are passed
        // explicitly too.
        makeIntent.putExtra("fromNotificationExtraKey", this.fromNotification);
        makeIntent.putExtra("sourceNotificationIdExtraKey", this.sourceNotificationId);
        return makeIntent;
    }

    @Override
    public final void onStart() {
        Primes.get().startGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CONTENT_SHOWN);
        Primes.get().startGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CHROME_PERCEIVED);
    }

    public WebViewIntentBuilderImpl(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Null or empty strings are ignored and keep any earlier URI; "" on a fresh builder leaves uri
     * null, so build() sets no data.
     */
    public final void setUri$ar$ds$6b2cfd75_0(String str) {
        if (!Platform.stringIsNullOrEmpty(str)) {
            this.uri = Uri.parse(str);
        }
    }
}
