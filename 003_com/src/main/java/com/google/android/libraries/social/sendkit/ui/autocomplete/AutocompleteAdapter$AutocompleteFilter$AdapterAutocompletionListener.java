/*
 * Receives people-session results for one query and passes them to the autocomplete filter in two
 * ways. The first callback that has entries, or the last callback even when it is empty, is
 * wrapped as filter results and stored in filterResultsWrapper. It then releases
 * firstCallbackLatch, which performFiltering waits on before returning those results. Later
 * callbacks append their entries to that same list on the UI thread and log a display metric.
 * Group entries are always dropped.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.widget.Filter;

import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import com.google.android.libraries.social.sendkit.utils.SuggestionsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Listener for suggestions callbacks.
 */
final class AutocompleteAdapter$AutocompleteFilter$AdapterAutocompletionListener
    implements PeopleSession.ResultsListener {
    /**
     * The filter that created this listener.
     */
  final AutocompleteAdapter$AutocompleteFilter filter;

  /**
   * Latch that counts down once the first callback is received.
   */
  final CountDownLatch firstCallbackLatch = new CountDownLatch(1);

  /**
   * Holds the results published for the first callback.
   */
  final AtomicReference<AutocompleteAdapter$AutocompleteFilter.Results> filterResultsWrapper = new AtomicReference<>();

  /**
   * The desired query for this callback.
   */
  final String query;

  public AutocompleteAdapter$AutocompleteFilter$AdapterAutocompletionListener(
      AutocompleteAdapter$AutocompleteFilter filter, String query) {
    this.filter = filter;
    this.query = query;
  }

  @Override
  public void onResultsAvailable(
      final List<AutocompleteEntry> contactMethodFields, final PeopleSession.ResultsCallbackInfo callbackInfo) {
    // Each query registers its own listener on the shared session, so callbacks for any other
    // query are dropped here, before the last-callback check below.
    if (!callbackInfo.query.equals(query)) {
      return;
    }

    // Drop group entries from the results.
    List<AutocompleteEntry> newContactMethodFields = contactMethodFields;
    // A new list is built only when a group entry is present; otherwise the session's list is
    // reused as is. For example, entries [a, group, b] become [a, b].
    for (AutocompleteEntry field : contactMethodFields) {
      if (field.autocompletion.getGroup() != null) {
        newContactMethodFields = new ArrayList<AutocompleteEntry>();
        for (AutocompleteEntry localField : contactMethodFields) {
          if (localField.autocompletion.getGroup() != null) {
            continue;
          }
          newContactMethodFields.add(localField);
        }
        break;
      }
    }

    // Locking the wrapper keeps the first-result check, its publication and later merges from
    // interleaving when callbacks arrive on different threads.
    synchronized (filterResultsWrapper) {
      AutocompleteAdapter$AutocompleteFilter.Results filterResults = filterResultsWrapper.get();
      if (filterResults == null) {
        // First callback for this filter. Publish the result if there is something to show or
        // this is the last callback.
        if (!newContactMethodFields.isEmpty() || callbackInfo.isLastCallback) {
          filterResults = new AutocompleteAdapter$AutocompleteFilter.Results();
          filterResults.values = new AutocompleteAdapter$AutocompleteFilterResult(newContactMethodFields);
          filterResults.count = newContactMethodFields.size();
          filterResultsWrapper.set(filterResults);
          // Counting down only after the wrapper is set ensures that performFiltering finds the
          // results when its wait ends. An empty, non-final first callback leaves the latch
          // closed.
          firstCallbackLatch.countDown();
        }
      } else {
        // Subsequent callback for this filter. There might be nothing new to merge. If so, do
        // nothing.
        if (!newContactMethodFields.isEmpty()) {
          final List<AutocompleteEntry> existingContactMethodFields =
              ((AutocompleteAdapter$AutocompleteFilterResult) filterResults.values).entries;
          final List<AutocompleteEntry> addedContactMethodFields = newContactMethodFields;
          final AutocompleteAdapter$AutocompleteFilter.Results finalFilterResults = filterResults;
          // Merges are numbered from 1 for metrics. A counter of zero, as reset by
          // performFiltering, becomes 1, so successive merges log 1, 2, 3 and so on.
          if (filter.callbackNumber == 0) {
            filter.callbackNumber = 1;
          }
          // The number is copied into a local because the field is incremented below before the
          // posted task runs.
          final int callbackNumber = filter.callbackNumber;
          filter.adapter.activity.runOnUiThread(
              () -> {
                existingContactMethodFields.addAll(addedContactMethodFields);
                finalFilterResults.count = existingContactMethodFields.size();

                filter.adapter.notifyDataSetChanged();
                filter.adapter.logDataDisplayMetric(
                    filter.autocompleteStopwatch,
                    callbackNumber,
                    filter.constraint.length(),
                    addedContactMethodFields.size() /* resultCount*/,
                    SuggestionsHelper.getInAppResultCount(addedContactMethodFields));
              });
          filter.callbackNumber++;
        }
      }
    }

    if (callbackInfo.isLastCallback) {
      filter.adapter.session.removeListener(this);
    }
  }
}
