/*
 * Reports one ALL_CONTACTS display metric through the SendKitView's metric logger, using the load
 * stopwatch, contact list and in-app count captured at construction. Nothing is logged when the
 * view has no logger or the stopwatch is null.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.common.base.Stopwatch;

import java.util.List;

// Logs the display metric for the full contact list.
final class ContactsDisplayMetricRunnable implements Runnable {
    private final SendKitView sendKitView;

    private final Stopwatch loadLatency;
    private final List contacts;
    private final int inAppContactCount;

    ContactsDisplayMetricRunnable(SendKitView sendKitView, Stopwatch loadLatency, List contacts, int inAppContactCount) {
        this.sendKitView = sendKitView;
        this.loadLatency = loadLatency;
        this.contacts = contacts;
        this.inAppContactCount = inAppContactCount;
    }

    public final void run() {
        SendKitView sendKitView = this.sendKitView;
        Stopwatch loadLatency = this.loadLatency;
        List contacts = this.contacts;
        int inAppContactCount = this.inAppContactCount;
        if (sendKitView.metricLogger != null) {
            if (loadLatency != null) {
                // The interface type follows config.maximized_ as it stands when run() executes,
                // not when the runnable was built.
                UserInterfaceType userInterfaceType = sendKitView.config.maximized_ ? UserInterfaceType.MAXIMIZED_VIEW : UserInterfaceType.MINIMIZED_VIEW;
                SendKitMetricLogger sendKitMetricLogger = sendKitView.metricLogger;
                DisplayMetric$Builder builder = DisplayMetric.builder();
                builder.interfaceType = userInterfaceType;
                builder.dataType = DataSourceType.ALL_CONTACTS;
                // The result count is the whole list size: 25 contacts with 3 in-app gives
                // resultCount 25 and inAppResultCount 3. Permission is always recorded as granted
                // and the device-contacts row as not displayed.
                builder.resultCount = contacts.size();
                builder.isContactsPermissionsGranted = true;
                builder.isShowDeviceContactsDisplayed = false;
                builder.latency = loadLatency;
                builder.inAppResultCount = inAppContactCount;
                sendKitMetricLogger.logDisplay(builder.build());
            }
        }
    }
}
