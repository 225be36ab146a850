/*
 * Reports SUGGESTIONS metrics for a SendKitView through its metric logger: up to three latency
 * metrics (render, data display, total initialize) and one display metric. Each null stopwatch
 * skips the metrics built from it, and nothing is logged when the view has no logger. The
 * initialize stopwatch feeds both the display metric and the total-initialize latency, logged in
 * that order.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.LatencyLabel;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.common.base.Stopwatch;

final class RenderMetricsRunnable implements Runnable {
    private final SendKitView sendKitView;

    private final Stopwatch renderLatency;
    private final Stopwatch dataDisplayLatency;
    private final Stopwatch initializeLatency;

    RenderMetricsRunnable(SendKitView sendKitView, Stopwatch renderLatency, Stopwatch dataDisplayLatency, Stopwatch initializeLatency) {
        this.sendKitView = sendKitView;
        this.renderLatency = renderLatency;
        this.dataDisplayLatency = dataDisplayLatency;
        this.initializeLatency = initializeLatency;
    }

    public final void run() {
        SendKitView sendKitView = this.sendKitView;
        Stopwatch renderLatency = this.renderLatency;
        Stopwatch dataDisplayLatency = this.dataDisplayLatency;
        Stopwatch initializeLatency = this.initializeLatency;
        if (sendKitView.metricLogger != null) {
            // Computed once from the config as it stands at run time and shared by all four
            // metrics.
            UserInterfaceType userInterfaceType = sendKitView.config.maximized_ ? UserInterfaceType.MAXIMIZED_VIEW : UserInterfaceType.MINIMIZED_VIEW;
            // Render time and data display time are checked independently, so either may be logged
            // without the other.
            if (renderLatency != null) {
                SendKitMetricLogger sendKitMetricLogger = sendKitView.metricLogger;
                LatencyMetric$Builder builder = LatencyMetric.builder();
                builder.interfaceType = userInterfaceType;
                builder.dataType = DataSourceType.SUGGESTIONS;
                builder.label = LatencyLabel.UI_RENDER_TIME;
                builder.latency = renderLatency;
                sendKitMetricLogger.logLatency(builder.build());
            }
            if (dataDisplayLatency != null) {
                SendKitMetricLogger sendKitMetricLogger2 = sendKitView.metricLogger;
                LatencyMetric$Builder builder2 = LatencyMetric.builder();
                builder2.interfaceType = userInterfaceType;
                builder2.dataType = DataSourceType.SUGGESTIONS;
                builder2.label = LatencyLabel.DATA_DISPLAY_TIME;
                builder2.latency = dataDisplayLatency;
                sendKitMetricLogger2.logLatency(builder2.build());
            }
            if (initializeLatency != null) {
                SendKitMetricLogger sendKitMetricLogger3 = sendKitView.metricLogger;
                DisplayMetric$Builder builder3 = DisplayMetric.builder();
                builder3.interfaceType = userInterfaceType;
                builder3.dataType = DataSourceType.SUGGESTIONS;
                // The counts and whether the show-phone-contacts row appeared are read from the
                // view when this runs, not when the runnable was created.
                builder3.resultCount = sendKitView.shownContacts;
                // Permission is queried live from the permissions helper here, whereas
                // ContactsDisplayMetricRunnable always records it as granted.
                builder3.isContactsPermissionsGranted = sendKitView.permissionsHelper.hasContactPermission();
                builder3.isShowDeviceContactsDisplayed = sendKitView.showPhoneContactsShown;
                builder3.latency = initializeLatency;
                builder3.inAppResultCount = sendKitView.inAppContactsShown;
                sendKitMetricLogger3.logDisplay(builder3.build());
            }
            // Reuses the same initialize stopwatch object as the display metric above, this time
            // labelled TOTAL_INITIALIZE_TIME.
            if (initializeLatency != null) {
                SendKitMetricLogger sendKitMetricLogger4 = sendKitView.metricLogger;
                LatencyMetric$Builder builder4 = LatencyMetric.builder();
                builder4.interfaceType = userInterfaceType;
                builder4.dataType = DataSourceType.SUGGESTIONS;
                builder4.label = LatencyLabel.TOTAL_INITIALIZE_TIME;
                builder4.latency = initializeLatency;
                sendKitMetricLogger4.logLatency(builder4.build());
            }
        }
        SendKitFragment$$Lambda$5 suggestionsShownListener = sendKitView.onSuggestionsShownListener$ar$class_merging;
        if (suggestionsShownListener != null && suggestionsShownListener.arg$1.listener != null) {}
    }
}
