/*
 * Acts as the loader callbacks that fetch device contacts for the fragment. onCreateLoader builds
 * an AutocompleteEntryLoader from the fragment's context and config. When loading ends,
 * onLoadFinished logs the load latency if a logger and stopwatch exist, then stores the contacts
 * and the loader's indexer on both the fragment and its SendKitView. If the view is already
 * initialized, it refreshes the view's adapter. Finally it posts a display-metric runnable, sets
 * the fetch flags to finished, and force-restarts loader 3 with the fragment's
 * setUIFieldsCallbacks.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.os.Bundle;
import android.support.v4.app.LoaderManager$LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.LatencyLabel;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class SendKitFragment$1 implements LoaderManager$LoaderCallbacks {
    final SendKitFragment this$0;

    SendKitFragment$1(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }

    @Override
    public final Loader<List<AutocompleteEntry>> onCreateLoader(int id, Bundle bundle) {
        return new AutocompleteEntryLoader(this.this$0.getContext(), this.this$0.config);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        List list = (List) data;
        SendKitMetricLogger sendKitMetricLogger = this.this$0.metricLogger;
        // Both the logger and the stopwatch must be non-null. If either is missing, the metric is
        // skipped and loading still completes normally.
        if (sendKitMetricLogger != null && this.this$0.deviceContactsStopwatch != null) {
            LatencyMetric$Builder builder = LatencyMetric.builder();
            // The interface type follows the config: MAXIMIZED_VIEW when maximized_ is set,
            // otherwise MINIMIZED_VIEW.
            builder.interfaceType = !this.this$0.config.maximized_ ? UserInterfaceType.MINIMIZED_VIEW : UserInterfaceType.MAXIMIZED_VIEW;
            builder.dataType = DataSourceType.ALL_CONTACTS;
            builder.label = LatencyLabel.DATA_LOAD_TIME;
            builder.latency = this.this$0.deviceContactsStopwatch;
            sendKitMetricLogger.logLatency(builder.build());
        }
        this.this$0.deviceContacts = list;
        SendKitView sendKitView = this.this$0.sendKitView;
        // The loader is cast back to AutocompleteEntryLoader to read its indexer and
        // numInAppMethods. This relies on onCreateLoader always producing that type.
        AllContactsIndexer allContactsIndexer = ((AutocompleteEntryLoader) loader).indexer;
        Stopwatch stopwatch = this.this$0.deviceContactsStopwatch;
        int i = ((AutocompleteEntryLoader) loader).numInAppMethods;
        sendKitView.deviceContacts = list;
        sendKitView.allContactsIndexer = allContactsIndexer;
        // An uninitialized view only keeps the list and indexer. Its adapter is not touched until
        // the view is initialized.
        if (sendKitView.initialized) {
            ContactListAdapter contactListAdapter = sendKitView.contactAdapter;
            contactListAdapter.deviceContacts = ImmutableList.copyOf(list);
            contactListAdapter.allContactsIndexer = allContactsIndexer;
            // Each contact gets one expanded flag, all starting false. For example, 12 contacts
            // give a 12-element array, which resets any earlier expansion state.
            contactListAdapter.deviceContactsExpanded = new boolean[list.size()];
            AllContactsIndexer allContactsIndexer2 = contactListAdapter.allContactsIndexer;
            ImmutableList<AutocompleteEntry> immutableList = contactListAdapter.topSuggestions;
            // The indexer is told how many top suggestions come before the contacts. If none have
            // arrived yet (topSuggestions is null), the count is 0.
            allContactsIndexer2.setNumTopSuggestions(immutableList != null ? immutableList.size() : 0);
            contactListAdapter.notifyDataSetChanged();
        }
        // The metric runnable is posted to the view's queue, so it runs after the current layout
        // and data changes are handled.
        sendKitView.post(new ContactsDisplayMetricRunnable(sendKitView, stopwatch, list, i));
        this.this$0.deviceContactsFetchStarted = false;
        this.this$0.deviceContactsFetchFinished = true;
        // This is done last, after the contacts are stored and the flags show the fetch as
        // finished. forceLoad makes the restarted loader run at once.
        this.this$0.getLoaderManager().restartLoader(3, null, this.this$0.setUIFieldsCallbacks).forceLoad();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
