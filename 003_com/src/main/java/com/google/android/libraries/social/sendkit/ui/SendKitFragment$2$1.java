/*
 * Runs in the background to fill in display and selection fields on every device contact the
 * fragment holds, then logs an ALL_CONTACTS data-load latency. Each entry is first cleared of
 * duplicate contact-method fields. Then its displayable name, destination selection key,
 * displayable destination, method selection keys and displayable method values are set. Each
 * setter only fills values that are missing. The loader's result is always null, because the
 * entries are changed in place.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.LatencyLabel;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;

final class SendKitFragment$2$1 extends AsyncTaskLoader {
    final SendKitFragment$2 this$1;

    SendKitFragment$2$1(SendKitFragment$2 sendKitFragment$2, Context context) {
        super(context);
        this.this$1 = sendKitFragment$2;
    }

    @Override
    public final Object loadInBackground() {
        SendKitFragment.createStopwatch(this.this$1.this$0.metricLogger);
        // The fragment's deviceContacts must be set before this loader runs. Iterating over a null
        // list would throw.
        for (AutocompleteEntry autocompleteEntry : this.this$1.this$0.deviceContacts) {
            // Duplicates are removed before any keys or display values are derived, so those
            // values are computed from the deduplicated fields.
            autocompleteEntry.removeDuplicateContactMethodFields(getContext());
            autocompleteEntry.setDisplayableNameIfNotAlreadySet(getContext());
            autocompleteEntry.setDestinationSelectionKeyIfNotAlreadySet(getContext());
            autocompleteEntry.setDisplayableDestinationIfNotAlreadySet(getContext());
            autocompleteEntry.setMethodSelectionKeysIfNotAlreadySet(getContext());
            autocompleteEntry.setDisplayableMethodValuesIfNotAlreadySet(getContext());
        }
        SendKitMetricLogger sendKitMetricLogger = this.this$1.this$0.metricLogger;
        // Latency is logged only when both the logger and the fragment's deviceContactsStopwatch
        // are present. The interface type follows config.maximized_.
        if (sendKitMetricLogger != null && this.this$1.this$0.deviceContactsStopwatch != null) {
            LatencyMetric$Builder builder = LatencyMetric.builder();
            builder.interfaceType = !this.this$1.this$0.config.maximized_ ? UserInterfaceType.MINIMIZED_VIEW : UserInterfaceType.MAXIMIZED_VIEW;
            builder.dataType = DataSourceType.ALL_CONTACTS;
            builder.label = LatencyLabel.DATA_LOAD_TIME;
            builder.latency = this.this$1.this$0.deviceContactsStopwatch;
            sendKitMetricLogger.logLatency(builder.build());
        }
        // Callers get null back. Any updated contact data has to be read from the entries
        // themselves.
        return null;
    }
}
