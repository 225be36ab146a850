package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.core.TypeLimits;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.core.Cancellable;
import com.google.android.libraries.social.populous.suggestions.core.ConsumerOrderer;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

/**
 * One query of a session and what has been returned for it so far. The counters are updated only
 * on the controller's sequential executor.
 */
public final class QueryState {
  public final String query;
  public final String trimmedQuery;
  public final long querySessionId;
  public final SessionContext sessionContext;
  public final ClientConfigInternal clientConfig;
  public final MetricLogger metricLogger;
  public final AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds;
  public final LoaderQueryOptions loaderQueryOptions;
  /** Receives the CallbackInfo of each callback. */
  public final Consumer onResults;
  public final Cancellable cancellable = new Cancellable();
  public final Set<String> contactMethodsReturnedSoFar = new HashSet<>();
  public final int[] typeLimitReturnedCounts;
  public int numResultsReturnedSoFar;
  public int positionOffset;
  public int callbackNumber;
  /** Started when the query was set; read when its results are logged. May be null. */
  public Stopwatch apiLatencyStopwatch;
  /** False when the results only refresh the session's query cache. */
  public boolean deliverToListeners = true;
  /** The API label the query was logged under, or 0 if none. */
  public int metricApiLabel$ar$edu;
  private final ConsumerOrderer consumerOrderer = new ConsumerOrderer();
  private Consumer lastConsumer;

  public QueryState(String query, long querySessionId, SessionContext sessionContext,
      Consumer onResults, ClientConfigInternal clientConfig, MetricLogger metricLogger,
      AutocompleteExtensionLoggingIds loggingIds, LoaderQueryOptions loaderQueryOptions) {
    this.query = query;
    this.trimmedQuery = query == null ? "" : query.trim();
    this.querySessionId = querySessionId;
    this.sessionContext = sessionContext;
    this.onResults = onResults;
    this.clientConfig = clientConfig;
    this.metricLogger = metricLogger;
    this.autocompleteExtensionLoggingIds = loggingIds;
    this.loaderQueryOptions = loaderQueryOptions;
    this.typeLimitReturnedCounts =
        sessionContext.typeLimits.isPresent()
            ? new int[((TypeLimits) sessionContext.typeLimits.get()).limits.size()]
            : new int[0];
  }

  /**
   * A consumer that passes its value to {@link #onResults} after the values of every consumer
   * handed out before it, so results arrive in the order the consumers were taken.
   */
  public synchronized Consumer getNextConsumer() {
    lastConsumer = consumerOrderer.getNextConsumer(onResults);
    return lastConsumer;
  }

  /** Whether the consumer is the last one handed out so far. */
  public synchronized boolean isLastConsumer(Consumer consumer) {
    return consumer == lastConsumer;
  }

  /**
   * The keys of the contact methods the wrapper stands for in this query's categories; results
   * sharing a key with an earlier one are dropped.
   */
  public ImmutableSet getDedupeKeys(PeopleStackAutocompletionWrapper wrapper) {
    return wrapper.getDedupeKeys(clientConfig.autocompletionCategories);
  }
}
