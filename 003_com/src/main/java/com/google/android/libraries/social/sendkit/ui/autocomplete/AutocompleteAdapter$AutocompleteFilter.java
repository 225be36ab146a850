package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.widget.Filter;

import com.google.android.libraries.social.sendkit.utils.SuggestionsHelper;
import com.google.common.base.Stopwatch;

import java.util.Collections;
import java.util.List;

/**
 * Custom filtering for autocompletions.
 */
public final class AutocompleteAdapter$AutocompleteFilter extends Filter {
    /**
     * Reference to the containing adapter.
     */
  final AutocompleteAdapter adapter;

  /**
   * Stopwatch that is started for every query received by the filter.
   */
  Stopwatch autocompleteStopwatch;

  /**
   * Counter used for metrics labeling.
   */
  int callbackNumber;

  /**
   * The current desired query.
   */
  public volatile CharSequence constraint;

  /**
   * The filter's results under a name its flat listener class, which is no Filter subclass, can
   * use.
   */
  static final class Results extends FilterResults {
  }

  /**
   * The constraint stays null until the first non-null query.
   */
  public AutocompleteAdapter$AutocompleteFilter(AutocompleteAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Never returns null; before any query it returns an empty string.
   */
  public String getConstraint() {
    return (constraint != null) ? constraint.toString() : "";
  }

  /**
   * Runs on the Filter worker thread and blocks until the listener publishes a first batch.
   */
  @Override
  protected FilterResults performFiltering(CharSequence constraint) {
    adapter.isFiltering = true;
    // A null query leaves the stored constraint unchanged and returns empty results.
    if (constraint == null) {
      return new FilterResults();
    }

    this.constraint = constraint;
    if (adapter.session != null) {

      final AutocompleteAdapter$AutocompleteFilter$AdapterAutocompletionListener listener =
          new AutocompleteAdapter$AutocompleteFilter$AdapterAutocompletionListener(this, constraint.toString());
      // Registered before setQuery so no callback for this query is missed.
      adapter.session.addListener(listener);

      // The counter and stopwatch are reset for each query; later merge logs read them from the
      // filter.
      callbackNumber = 0;
      autocompleteStopwatch =
          adapter.metricLogger != null ? adapter.metricLogger.createStopwatch() : null;

      // This will set off a request for the desired query.
      adapter.session.setQuery(constraint.toString());

      try {
        // Wait until the first callback arrives before continuing.
        listener.firstCallbackLatch.await();
      } catch (InterruptedException e) {
        // Do nothing.
      }
      // Return the results of the first callback; they are unset if the wait was interrupted.
      return listener.filterResultsWrapper.get();
    } else {
      return new FilterResults();
    }
  }

  /**
   * Runs on the UI thread. Results without values clear the list to empty.
   */
  @Override
  protected void publishResults(final CharSequence constraint, FilterResults filterResults) {
    final List<AutocompleteEntry> entries;
    if (filterResults.values != null) {
      AutocompleteAdapter$AutocompleteFilterResult result = (AutocompleteAdapter$AutocompleteFilterResult) filterResults.values;
      entries = result.entries;
    } else {
      entries = Collections.emptyList();
    }

    // The adapter now holds the list that later merges append to.
    adapter.contacts = entries;
    adapter.notifyDataSetChanged();
    if (constraint != null) {
      adapter.logDataDisplayMetric(
          autocompleteStopwatch, callbackNumber, constraint.length(), entries.size(),
          SuggestionsHelper.getInAppResultCount(entries));
    }
    // Cleared only here, so isFiltering stays true from the start of filtering until results are
    // published.
    adapter.isFiltering = false;
  }
}
